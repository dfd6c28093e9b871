// Stand-in for the traffic signal controller's runtime: an object of the SplListe.
package oml.lsa;

import oml.basis.LsaObjekt;

public class Spl extends LsaObjekt {
}
