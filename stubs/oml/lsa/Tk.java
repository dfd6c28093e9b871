// Stand-in for the traffic signal controller's runtime: an object of the TkListe.
package oml.lsa;

import oml.basis.LsaObjekt;

public class Tk extends LsaObjekt {
}
