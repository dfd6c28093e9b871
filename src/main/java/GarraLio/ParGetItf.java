/*
 * Declares read access to the 71 float values of the parameter block, one method per value, on top
 * of ItemItf. Par implements it, returning each value from its fixed column index, so callers can
 * depend on this interface instead of on Par. The declarations follow Par's column order, from
 * ZL_D1_1 at index 0 to Bestand at index 70.
 */
package GarraLio;

import oml.itf.ItemItf;

public interface ParGetItf extends  ItemItf {
public float ZL_D1_1();
public float ZL_D2_1();
public float ZL_IRD2_3();
public float ZL_D2_2();
public float ZL_D3_1();
public float ZL_D4_1();
public float Timeout_B3_2();
public float Timeout_B2_1();
public float Timeout_B2_2();
public float K101();
public float K102();
public float K103();
public float K104();
public float K105();
public float K106();
public float K107();
public float K201();
public float K202();
public float K203();
public float K204();
public float K205();
public float K206();
public float K207();
public float K208();
public float K209();
public float K210();
public float K211();
public float K212();
public float K213();
public float K301();
public float K302();
public float K303();
public float K304();
public float K305();
public float K306();
public float K307();
public float K308();
public float K401();
public float K402();
public float K403();
public float K404();
public float K501();
public float K502();
public float K503();
public float K504();
public float K505();
public float K506();
public float K507();
public float K508();
public float K509();
public float K510();
public float K511();
public float K512();
public float K601();
public float K602();
public float K603();
public float K604();
public float K605();
public float K606();
public float K607();
public float K608();
public float K609();
public float K610();
public float K611();
public float K612();
public float K613();
/**
 * These four and Bestand come after the K groups, at indices 66 to 70 in Par.
 */
public float maxZL_K3();
public float maxZL_K5();
public float tK5_norm();
public float tK3_norm();
public float Bestand();
}
