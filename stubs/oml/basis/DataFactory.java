// Stand-in for the traffic signal controller's runtime: the factory behind Lsa.dataFactory. It has
// no variants with a leading description text.
package oml.basis;

public class DataFactory {
	public Lisa_Boolean newBoolean(boolean defaultValue, int ss, byte objTyp) {
		Lisa_Boolean v = new Lisa_Boolean();
		v.value = defaultValue;
		return v;
	}

	public Lisa_Byte newByte(int defaultValue, int ss, byte objTyp) {
		Lisa_Byte v = new Lisa_Byte();
		v.value = (byte) defaultValue;
		return v;
	}

	public Lisa_Float newFloat(float defaultValue, int ss, byte objTyp) {
		Lisa_Float v = new Lisa_Float();
		v.value = defaultValue;
		return v;
	}

	public Lisa_Int newInt(int defaultValue, int ss, byte objTyp) {
		return newLocalInt(defaultValue);
	}

	public Lisa_String newString(String defaultValue, int ss, byte objTyp) {
		Lisa_String v = new Lisa_String();
		v.value = defaultValue;
		return v;
	}

	public Lisa_Int newLocalInt(int defaultValue) {
		Lisa_Int v = new Lisa_Int();
		v.value = defaultValue;
		return v;
	}
}
