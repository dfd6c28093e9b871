// Stand-in for the traffic signal controller's runtime: a float value of the logic.
package oml.basis;

public class Lisa_Float {
	public float value;
}
