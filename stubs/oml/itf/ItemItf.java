// Stand-in for the traffic signal controller's runtime: the interface of its parameter items.
package oml.itf;

public interface ItemItf {
}
