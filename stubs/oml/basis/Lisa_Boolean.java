// Stand-in for the traffic signal controller's runtime: a boolean value of the logic.
package oml.basis;

public class Lisa_Boolean {
	public boolean value;
}
