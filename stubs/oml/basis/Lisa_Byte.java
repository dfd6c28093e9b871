// Stand-in for the traffic signal controller's runtime: a byte value of the logic.
package oml.basis;

public class Lisa_Byte {
	public byte value;
}
