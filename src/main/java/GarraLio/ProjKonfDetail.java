/*
 * Configures an Lsa by registering a Par parameter block and initialising the object lists held in
 * lsa.objListen. initLogikParameter creates the block with the type id that lsa returns for Par's
 * UID and adds it to lsa.parListen. initOMTCObjekte fetches each list by its key, casts it to its
 * list class and calls init with an integer. initSteuerverfahren and update do nothing here, and
 * ProjKonfig overrides update.
 */
package GarraLio;

import oml.basis.Lsa;
import oml.basis.LsaKonfig;
import oml.lsa.AusgListe;
import oml.lsa.DetListe;
import oml.lsa.ModifListe;
import oml.lsa.MpListe;
import oml.lsa.OeVListe;
import oml.lsa.RhmListe;
import oml.lsa.SgrListe;
import oml.lsa.SplListe;
import oml.lsa.TimListe;
import oml.lsa.TkListe;
import oml.verfahren.PhaListe;
import oml.verfahren.PueListe;

public class ProjKonfDetail extends LsaKonfig {
public ProjKonfDetail(Lsa lsa){
	super(lsa);
}
public void initLogikParameter(){
  lsa.parListen.add(new Par (this.lsa,this.lsa.getParTypId(Par.UID)));

}
public void initSteuerverfahren(){
 }
/**
 * Each cast requires the entry under that key to be of that list class, or a ClassCastException is
 * thrown.
 */
public void initOMTCObjekte(){
  ((AusgListe)this.lsa.objListen.get("BEBF62D4-0B00-4B0C-B3CA-67E191E94CD1")).init(0); 
  ((DetListe  )this.lsa.objListen.get("5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5")).init(15);  
  ((MpListe   )this.lsa.objListen.get("829FD6F6-AD65-4C87-B9C2-C5E11DF0E883")).init(0);    
 ((OeVListe  )this.lsa.objListen.get("A0FCEADE-2065-467F-9E0F-69814CA5B377")).init(0);
 ((PhaListe  )this.lsa.objListen.get("ABC971D5-97D8-43E6-A839-A1F55DAAC55D")).init(6);
 ((PueListe  )this.lsa.objListen.get("8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA")).init(8);
 ((RhmListe  )this.lsa.objListen.get("9533E841-446D-4A52-AC0C-C047B49BEF10")).init(0);
 ((SgrListe  )this.lsa.objListen.get("6CE4CD57-A596-432F-AC08-E3A048D7AE39")).init(16);
 ((SplListe  )this.lsa.objListen.get("35B16767-676D-4E48-935A-5D7EDC392C21")).init(6);
 ((TimListe  )this.lsa.objListen.get("844ABD0D-9F06-4504-945E-D1595151E3B4")).init(63);   
 ((TkListe   )this.lsa.objListen.get("49AD5A77-F0D3-4B8F-A9CA-BF8B456B2FF5")).init(1);
 ((ModifListe)this.lsa.objListen.get("56A689AB-F670-4594-9F54-6B8F04C55A30")).init(0);
}
public void update(String fsmZustand){
  
} 
}
