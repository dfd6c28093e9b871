/*
 * Sets up parameters at construction and runs initOMTCObjekte on every update call.
 */
package GarraLio;

import oml.basis.Lsa;

public class ProjKonfig extends ProjKonfDetail {
public ProjKonfig(Lsa lsa) {
	super(lsa);
   this.initLogikParameter();
   this.initSteuerverfahren();
}
public void update(String fsmZustand){
  this.initOMTCObjekte();
}
}
