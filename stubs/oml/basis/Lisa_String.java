// Stand-in for the traffic signal controller's runtime: a String value of the logic.
package oml.basis;

public class Lisa_String {
	public String value;
}
