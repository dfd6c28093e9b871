// Stand-in for the traffic signal controller's runtime: the controller. It keeps the state and the
// clock; it runs no phases or transitions of its own. Its inputs are the public fields of its
// objects, which the controller's part (the example, a test) sets directly.
package oml.basis;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oml.lsa.AusgListe;
import oml.lsa.DetListe;
import oml.lsa.ModifListe;
import oml.lsa.MpListe;
import oml.lsa.OeVListe;
import oml.lsa.RhmListe;
import oml.lsa.SbefListe;
import oml.lsa.SgrListe;
import oml.lsa.SplListe;
import oml.lsa.TimListe;
import oml.lsa.TkListe;
import oml.verfahren.OmlSteuerung;
import oml.verfahren.PhaListe;
import oml.verfahren.PueListe;

public class Lsa {
	public ParListe parListen = new ParListe();
	public Map<String, ObjListe<?>> objListen = new LinkedHashMap<>();
	public DataFactory dataFactory = new DataFactory();
	public OmlSteuerung basisSteuerung = new OmlSteuerung();
	private final Map<String, Integer> parTypIds = new HashMap<>();

	public Lsa() {
		objListen.put("BEBF62D4-0B00-4B0C-B3CA-67E191E94CD1", new AusgListe());
		objListen.put("5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5", new DetListe());
		objListen.put("829FD6F6-AD65-4C87-B9C2-C5E11DF0E883", new MpListe());
		objListen.put("A0FCEADE-2065-467F-9E0F-69814CA5B377", new OeVListe());
		objListen.put("ABC971D5-97D8-43E6-A839-A1F55DAAC55D", new PhaListe());
		objListen.put("8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA", new PueListe());
		objListen.put("9533E841-446D-4A52-AC0C-C047B49BEF10", new RhmListe());
		objListen.put("6CE4CD57-A596-432F-AC08-E3A048D7AE39", new SgrListe());
		objListen.put("35B16767-676D-4E48-935A-5D7EDC392C21", new SplListe());
		objListen.put("844ABD0D-9F06-4504-945E-D1595151E3B4", new TimListe());
		objListen.put("49AD5A77-F0D3-4B8F-A9CA-BF8B456B2FF5", new TkListe());
		objListen.put("56A689AB-F670-4594-9F54-6B8F04C55A30", new ModifListe());
		objListen.put("C788B475-7353-4F6D-B521-F10C5CF2FA4F", new SbefListe());
	}

	/** The same id for the same UID every time, a new one for each new UID. */
	public int getParTypId(String uid) {
		return parTypIds.computeIfAbsent(uid, u -> parTypIds.size() + 1);
	}

	public float getParFloat(int typId, int index) {
		for (ParameterBlock block : parListen)
			if (block.typId == typId)
				return ((Lisa_Float) block.spaltenStruktur.get(index)).value;
		throw new IllegalArgumentException("no parameter block with typId " + typId);
	}

	/** One second of controller time passes for every object of every list. */
	public void takt() {
		for (ObjListe<?> liste : objListen.values())
			for (LsaObjekt objekt : liste.objekte)
				objekt.takt();
	}
}
