/*
 * Defines a parameter block of 71 float values and a getter for each of them. The constructor
 * passes lsa, the UID and the given type id to ParameterBlock and appends one Lisa_Float column
 * per value. Each getter asks lsa for the float at a fixed column index of that type, so a
 * getter's index must equal the position of its column in the constructor. Par stores no values
 * itself, so each call asks lsa again. ProjKonfDetail creates the block with the type id it gets
 * for the UID and adds it to the parameter lists.
 */
package GarraLio;

import oml.basis.Lisa_Float;
import oml.basis.Lsa;
import oml.basis.ParameterBlock;

public class Par extends ParameterBlock implements ParGetItf {
	/**
	 * The same constant goes to the superclass constructor, is returned by getUID and is the key
	 * ProjKonfDetail uses to obtain the type id, so all three uses must stay the same value.
	 */
	public final static String UID = "8E567793-4E7E-4273-9F7D-899D02CC5697";
   
/**
 * The getters pass this typId unchanged to every getParFloat call, so it must be the id that lsa
 * gives for Par.UID, which is what ProjKonfDetail supplies.
 */
public Par(Lsa lsa,int typId) {   
   super(lsa,Par.UID,typId);
   // Columns are appended in order, 71 in all, and a column's position is the index its getter
   // passes to getParFloat: the first is index 0 (ZL_D1_1) and the fifth is index 4 (ZL_D3_1).
   // Inserting or removing a column here shifts every later index, so every getter after it must
   // be renumbered.
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   this.spaltenStruktur.addElement(new Lisa_Float());
   // Last column, index 70, which Bestand reads.
   this.spaltenStruktur.addElement(new Lisa_Float());

}
/**
 * Each getter passes the block's typId and its fixed index to lsa.getParFloat and returns that
 * float as it is, with no range check or conversion.
 */
public float ZL_D1_1(){
   return lsa.getParFloat(this.typId, 0);
}
public float ZL_D2_1(){
   return lsa.getParFloat(this.typId, 1);
}
/**
 * ZL_IRD2_3 at index 2 sits between ZL_D2_1 and ZL_D2_2, so the ZL_ values do not follow name
 * order.
 */
public float ZL_IRD2_3(){
   return lsa.getParFloat(this.typId, 2);
}
public float ZL_D2_2(){
   return lsa.getParFloat(this.typId, 3);
}
public float ZL_D3_1(){
   return lsa.getParFloat(this.typId, 4);
}
public float ZL_D4_1(){
   return lsa.getParFloat(this.typId, 5);
}
/**
 * Indices 6 to 8 hold the Timeout_ values in the order B3_2, B2_1, B2_2, so each getter is tied to
 * its column by its index, not by name order.
 */
public float Timeout_B3_2(){
   return lsa.getParFloat(this.typId, 6);
}
public float Timeout_B2_1(){
   return lsa.getParFloat(this.typId, 7);
}
public float Timeout_B2_2(){
   return lsa.getParFloat(this.typId, 8);
}
/**
 * The K groups follow without gaps: K101 to K107 take indices 9 to 15, so K201 starts at 9 + 7 =
 * 16.
 */
public float K101(){
   return lsa.getParFloat(this.typId, 9);
}
public float K102(){
   return lsa.getParFloat(this.typId, 10);
}
public float K103(){
   return lsa.getParFloat(this.typId, 11);
}
public float K104(){
   return lsa.getParFloat(this.typId, 12);
}
public float K105(){
   return lsa.getParFloat(this.typId, 13);
}
public float K106(){
   return lsa.getParFloat(this.typId, 14);
}
public float K107(){
   return lsa.getParFloat(this.typId, 15);
}
/**
 * K201 to K213 take indices 16 to 28, thirteen values.
 */
public float K201(){
   return lsa.getParFloat(this.typId, 16);
}
public float K202(){
   return lsa.getParFloat(this.typId, 17);
}
public float K203(){
   return lsa.getParFloat(this.typId, 18);
}
public float K204(){
   return lsa.getParFloat(this.typId, 19);
}
public float K205(){
   return lsa.getParFloat(this.typId, 20);
}
public float K206(){
   return lsa.getParFloat(this.typId, 21);
}
public float K207(){
   return lsa.getParFloat(this.typId, 22);
}
public float K208(){
   return lsa.getParFloat(this.typId, 23);
}
public float K209(){
   return lsa.getParFloat(this.typId, 24);
}
public float K210(){
   return lsa.getParFloat(this.typId, 25);
}
public float K211(){
   return lsa.getParFloat(this.typId, 26);
}
public float K212(){
   return lsa.getParFloat(this.typId, 27);
}
public float K213(){
   return lsa.getParFloat(this.typId, 28);
}
/**
 * K301 to K308 take indices 29 to 36.
 */
public float K301(){
   return lsa.getParFloat(this.typId, 29);
}
public float K302(){
   return lsa.getParFloat(this.typId, 30);
}
public float K303(){
   return lsa.getParFloat(this.typId, 31);
}
public float K304(){
   return lsa.getParFloat(this.typId, 32);
}
public float K305(){
   return lsa.getParFloat(this.typId, 33);
}
public float K306(){
   return lsa.getParFloat(this.typId, 34);
}
public float K307(){
   return lsa.getParFloat(this.typId, 35);
}
public float K308(){
   return lsa.getParFloat(this.typId, 36);
}
/**
 * K401 to K404 take indices 37 to 40.
 */
public float K401(){
   return lsa.getParFloat(this.typId, 37);
}
public float K402(){
   return lsa.getParFloat(this.typId, 38);
}
public float K403(){
   return lsa.getParFloat(this.typId, 39);
}
public float K404(){
   return lsa.getParFloat(this.typId, 40);
}
/**
 * K501 to K512 take indices 41 to 52.
 */
public float K501(){
   return lsa.getParFloat(this.typId, 41);
}
public float K502(){
   return lsa.getParFloat(this.typId, 42);
}
public float K503(){
   return lsa.getParFloat(this.typId, 43);
}
public float K504(){
   return lsa.getParFloat(this.typId, 44);
}
public float K505(){
   return lsa.getParFloat(this.typId, 45);
}
public float K506(){
   return lsa.getParFloat(this.typId, 46);
}
public float K507(){
   return lsa.getParFloat(this.typId, 47);
}
public float K508(){
   return lsa.getParFloat(this.typId, 48);
}
public float K509(){
   return lsa.getParFloat(this.typId, 49);
}
public float K510(){
   return lsa.getParFloat(this.typId, 50);
}
public float K511(){
   return lsa.getParFloat(this.typId, 51);
}
public float K512(){
   return lsa.getParFloat(this.typId, 52);
}
/**
 * K601 to K613 take indices 53 to 65, so K613 is 53 + 12 = 65.
 */
public float K601(){
   return lsa.getParFloat(this.typId, 53);
}
public float K602(){
   return lsa.getParFloat(this.typId, 54);
}
public float K603(){
   return lsa.getParFloat(this.typId, 55);
}
public float K604(){
   return lsa.getParFloat(this.typId, 56);
}
public float K605(){
   return lsa.getParFloat(this.typId, 57);
}
public float K606(){
   return lsa.getParFloat(this.typId, 58);
}
public float K607(){
   return lsa.getParFloat(this.typId, 59);
}
public float K608(){
   return lsa.getParFloat(this.typId, 60);
}
public float K609(){
   return lsa.getParFloat(this.typId, 61);
}
public float K610(){
   return lsa.getParFloat(this.typId, 62);
}
public float K611(){
   return lsa.getParFloat(this.typId, 63);
}
public float K612(){
   return lsa.getParFloat(this.typId, 64);
}
public float K613(){
   return lsa.getParFloat(this.typId, 65);
}
/**
 * The last five values follow the K groups at indices 66 to 70, and tK5_norm at 68 comes before
 * tK3_norm at 69.
 */
public float maxZL_K3(){
   return lsa.getParFloat(this.typId, 66);
}
public float maxZL_K5(){
   return lsa.getParFloat(this.typId, 67);
}
public float tK5_norm(){
   return lsa.getParFloat(this.typId, 68);
}
public float tK3_norm(){
   return lsa.getParFloat(this.typId, 69);
}
/**
 * Index 70 is the last of the 71 columns the constructor adds, so any new getter needs a new
 * column appended after this one.
 */
public float Bestand(){
   return lsa.getParFloat(this.typId, 70);
}
/**
 * Returns the same constant that was given to the ParameterBlock constructor.
 */
public String getUID(){
   return Par.UID;
}
}
