/*
 * Creates Lisa_ value objects through the data factory of the given Lsa, passing the description
 * text when the factory offers a variant that takes one. The constructor finds those four-argument
 * variants once by reflection. Each new method then invokes its cached variant, or, when that is
 * null, calls the three-argument method and drops the text.
 */
package GarraLio;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import oml.basis.Lisa_Boolean;
import oml.basis.Lisa_Byte;
import oml.basis.Lisa_Float;
import oml.basis.Lisa_Int;
import oml.basis.Lisa_String;
import oml.basis.Lsa;

public class DynamicFactory {
	Lsa lsa;
	/**
	 * A null handle makes the matching new method fall back to the three-argument call.
	 */
	Method methodNewBoolean;
	Method methodNewByte;
	Method methodNewFloat;
	Method methodNewInt;
	Method methodNewString;
	
	public DynamicFactory(Lsa lsa) {
			this.lsa = lsa;
		
		// Look up the data factory's variants that take a description text; missing ones stay null
		try {
			// getField finds public fields only, so dataFactory must be public for any variant to
			// be found.
			Field field = lsa.getClass().getField("dataFactory");
			Object dataFactory = field.get(lsa);
			Class dataFactoryClass = dataFactory.getClass();
			// One array is reused: slots 0, 2 and 3 stay String, int and byte, and only slot 1
			// changes for each lookup.
			Class[] argumentTypes = new Class[4]; 
			argumentTypes[0] = String.class;
			argumentTypes[1] = Boolean.TYPE;
			argumentTypes[2] = Integer.TYPE;
			argumentTypes[3] = Byte.TYPE;
			// getMethod throws when nothing matches, which jumps to the empty catch, so a failed
			// lookup leaves that handle and every later one null.
			methodNewBoolean = dataFactoryClass.getMethod("newBoolean",argumentTypes);
			
			argumentTypes[1] = Integer.TYPE;
			methodNewByte = dataFactoryClass.getMethod("newByte",argumentTypes);

			argumentTypes[1] = Float.TYPE;
			methodNewFloat = dataFactoryClass.getMethod("newFloat",argumentTypes);

			argumentTypes[1] = Integer.TYPE;
			methodNewInt = dataFactoryClass.getMethod("newInt",argumentTypes);


			argumentTypes[1] = String.class;
			methodNewString = dataFactoryClass.getMethod("newString",argumentTypes);
			
		} catch (Exception ex) {
		}
	}

	public Lisa_Boolean newBoolean(String texte,boolean defaultValue,int SS,byte objTyp) {
		if(methodNewBoolean != null) {
			try {
				Object args[] = new Object[4]; 
				args[0] = texte;
				// Method.invoke unboxes these boxed values to the boolean, int and byte parameters
				// of the looked-up signature.
				args[1] = defaultValue;
				args[2] = SS;
				args[3] = objTyp;
				return (Lisa_Boolean)methodNewBoolean.invoke(lsa.dataFactory,args);
			} catch (Throwable t) {
				// Any failure, including an exception from the factory method that invoke wraps,
				// is rethrown unchecked with only the caught Throwable's message.
				throw new RuntimeException(t.getMessage());
			}
		} else {
			return lsa.dataFactory.newBoolean(defaultValue,SS,objTyp);
		}
	}

	public Lisa_Byte newByte(String texte,int defaultValue,int SS,byte objTyp) {
		if(methodNewByte != null) {
			try {
				Object args[] = new Object[4]; 
				args[0] = texte;
				args[1] = defaultValue;
				args[2] = SS;
				args[3] = objTyp;
				return (Lisa_Byte)methodNewByte.invoke(lsa.dataFactory,args);
			} catch (Throwable t) {
				throw new RuntimeException(t.getMessage());
			}
		} else {
			// Same flow as newBoolean; the int default matches the int slot used in the newByte
			// lookup.
			return lsa.dataFactory.newByte(defaultValue,SS,objTyp);
		}
	}	

	public Lisa_Float newFloat(String texte,float defaultValue,int SS,byte objTyp) {
		if(methodNewFloat != null) {
			try {
				Object args[] = new Object[4]; 
				args[0] = texte;
				args[1] = defaultValue;
				args[2] = SS;
				args[3] = objTyp;
				return (Lisa_Float)methodNewFloat.invoke(lsa.dataFactory,args);
			} catch (Throwable t) {
				throw new RuntimeException(t.getMessage());
			}
		} else {
			return lsa.dataFactory.newFloat(defaultValue,SS,objTyp);
		}
	}	

	public Lisa_Int newInt(String texte,int defaultValue,int SS,byte objTyp) {
		if(methodNewInt != null) {
			try {
				Object args[] = new Object[4]; 
				args[0] = texte;
				args[1] = defaultValue;
				args[2] = SS;
				args[3] = objTyp;
				return (Lisa_Int)methodNewInt.invoke(lsa.dataFactory,args);
			} catch (Throwable t) {
				throw new RuntimeException(t.getMessage());
			}
		} else {
			return lsa.dataFactory.newInt(defaultValue,SS,objTyp);
		}
	}	


	public Lisa_String newString(String texte,String defaultValue,int SS,byte objTyp) {
		if(methodNewString != null) {
			try {
				Object args[] = new Object[4]; 
				args[0] = texte;
				args[1] = defaultValue;
				args[2] = SS;
				args[3] = objTyp;
				return (Lisa_String)methodNewString.invoke(lsa.dataFactory,args);
			} catch (Throwable t) {
				throw new RuntimeException(t.getMessage());
			}
		} else {
			return lsa.dataFactory.newString(defaultValue,SS,objTyp);
		}
	}	
}
