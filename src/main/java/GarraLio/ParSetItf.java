/*
 * Declares write access to the same 71 float values, with one setter for each getter of ParGetItf,
 * each taking the new value as a float. It extends ItemItf like the getter interface, but Par
 * implements only ParGetItf, so a Par cannot be used where this interface is required. The
 * declarations keep the order of ParGetItf and of Par's columns.
 */
package GarraLio;

import oml.itf.ItemItf;

public interface ParSetItf extends  ItemItf {
public void SetZL_D1_1(float val);
public void SetZL_D2_1(float val);
public void SetZL_IRD2_3(float val);
public void SetZL_D2_2(float val);
public void SetZL_D3_1(float val);
public void SetZL_D4_1(float val);
public void SetTimeout_B3_2(float val);
public void SetTimeout_B2_1(float val);
public void SetTimeout_B2_2(float val);
/**
 * The setters for the K groups follow in the same order as their getters, K101 first and K613
 * last.
 */
public void SetK101(float val);
public void SetK102(float val);
public void SetK103(float val);
public void SetK104(float val);
public void SetK105(float val);
public void SetK106(float val);
public void SetK107(float val);
public void SetK201(float val);
public void SetK202(float val);
public void SetK203(float val);
public void SetK204(float val);
public void SetK205(float val);
public void SetK206(float val);
public void SetK207(float val);
public void SetK208(float val);
public void SetK209(float val);
public void SetK210(float val);
public void SetK211(float val);
public void SetK212(float val);
public void SetK213(float val);
public void SetK301(float val);
public void SetK302(float val);
public void SetK303(float val);
public void SetK304(float val);
public void SetK305(float val);
public void SetK306(float val);
public void SetK307(float val);
public void SetK308(float val);
public void SetK401(float val);
public void SetK402(float val);
public void SetK403(float val);
public void SetK404(float val);
public void SetK501(float val);
public void SetK502(float val);
public void SetK503(float val);
public void SetK504(float val);
public void SetK505(float val);
public void SetK506(float val);
public void SetK507(float val);
public void SetK508(float val);
public void SetK509(float val);
public void SetK510(float val);
public void SetK511(float val);
public void SetK512(float val);
public void SetK601(float val);
public void SetK602(float val);
public void SetK603(float val);
public void SetK604(float val);
public void SetK605(float val);
public void SetK606(float val);
public void SetK607(float val);
public void SetK608(float val);
public void SetK609(float val);
public void SetK610(float val);
public void SetK611(float val);
public void SetK612(float val);
public void SetK613(float val);
/**
 * Set is put in front of the getter name unchanged, which gives SetmaxZL_K3 and SettK5_norm rather
 * than a capitalised form, so a search by getter name finds both.
 */
public void SetmaxZL_K3(float val);
public void SetmaxZL_K5(float val);
public void SettK5_norm(float val);
public void SettK3_norm(float val);
public void SetBestand(float val);
}
