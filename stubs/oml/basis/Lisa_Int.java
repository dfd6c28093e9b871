// Stand-in for the traffic signal controller's runtime: a int value of the logic.
package oml.basis;

public class Lisa_Int {
	public int value;
}
