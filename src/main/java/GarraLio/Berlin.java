/*
 * Runs the per-cycle control logic for one Lsa. Hauptlogik first refreshes shared flags, three
 * approach-timer readings and measured loss times in Vorbereitungslogik. It then lets each active
 * phase set its transition (PÜ) from those values, with an extra K5 switch-on check at second 8 of
 * PÜ 5.6. The loss-time part starts one Soll and one Ist timer per arriving vehicle from detector
 * count steps, stops Soll timers at a norm time and Ist timers on exit counts, and compares their
 * sums. All state lives in Lisa_* fields built in the constructor and kept between cycles, so
 * several steps read values written in the previous cycle.
 */
package GarraLio;

import oml.basis.Lisa_Boolean;
import oml.basis.Lisa_Float;
import oml.basis.Lisa_Int;
import oml.basis.Logik;
import oml.basis.Lsa;
import oml.lsa.AusgListe;
import oml.lsa.Det;
import oml.lsa.DetListe;
import oml.lsa.ModifListe;
import oml.lsa.MpListe;
import oml.lsa.OeVListe;
import oml.lsa.RhmListe;
import oml.lsa.SbefListe;
import oml.lsa.Sgr;
import oml.lsa.SgrListe;
import oml.lsa.Spl;
import oml.lsa.SplListe;
import oml.lsa.Tim;
import oml.lsa.TimListe;
import oml.lsa.Tk;
import oml.lsa.TkListe;
import oml.verfahren.OmlSteuerung;
import oml.verfahren.Pha;
import oml.verfahren.PhaListe;
import oml.verfahren.Pue;
import oml.verfahren.PueListe;

/**
 * Of the run* hooks, only runHauptLogik has a body; all the control work hangs off Hauptlogik.
 */
public class Berlin extends Logik
{

    /**
     * Zusatzbedingungen compares this object's spl() result against the plan objects registered in
     * the constructor.
     */
    OmlSteuerung lbs = (OmlSteuerung)lsa.basisSteuerung;
    /**
     * Each list is fetched from lsa.objListen by a fixed key and cast to its list type. The
     * constructor then registers named entries in it, and every method works through these list
     * objects rather than on the entries directly.
     */
    SplListe spl = (SplListe)lsa.objListen.get("35B16767-676D-4E48-935A-5D7EDC392C21");
    Spl SZP_11_Tag_verl_St;
    Spl SZP_13_Frueh_verl_St;
    Spl SZP_14_Spaet_verl_St;
    Spl SZP_1_Tagesplan;
    Spl SZP_3_Fruehplan;
    Spl SZP_4_Spaetplan;
    /**
     * Hauptlogik asks this list which phases are active each cycle.
     */
    PhaListe pha = (PhaListe)lsa.objListen.get("ABC971D5-97D8-43E6-A839-A1F55DAAC55D");
    Pha Phase_1;
    Pha Phase_2;
    Pha Phase_3;
    Pha Phase_4;
    Pha Phase_5;
    Pha Phase_6;
    /**
     * Phase methods request transitions here with pue.set, and Hauptlogik reads aktiv and tx for
     * PÜ 5.6.
     */
    PueListe pue = (PueListe)lsa.objListen.get("8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA");
    Pue PUe_1_2;
    Pue PUe_2_3;
    Pue PUe_2_4;
    Pue PUe_3_4;
    Pue PUe_4_5;
    Pue PUe_5_1;
    Pue PUe_5_6;
    Pue PUe_6_1;
    RhmListe rhm = (RhmListe)lsa.objListen.get("9533E841-446D-4A52-AC0C-C047B49BEF10");
    SgrListe sgr = (SgrListe)lsa.objListen.get("6CE4CD57-A596-432F-AC08-E3A048D7AE39");
    Sgr F1_2;
    Sgr F3_4;
    Sgr F5_6;
    Sgr F7_8;
    Sgr K1_2;
    Sgr K3_4;
    Sgr K5;
    Sgr K6_7;
    Sgr K8_9;
    Sgr KL1;
    Sgr R1;
    Sgr R2;
    Sgr VT1_2;
    Sgr VT3_4;
    Sgr VT5_6;
    Sgr VT7_8;
    /**
     * The zl, zaehlwert and anfo values read from this list feed the L flags, the approach timers
     * and the loss-time counting.
     */
    DetListe det = (DetListe)lsa.objListen.get("5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5");
    Det AB_B_2_3_3;
    Det AB_B_3_2_3;
    Det D1_1;
    Det D2_1;
    Det D2_2;
    Det D3_1;
    Det D4_1;
    Det HA_B_2_3_2;
    Det HA_B_3_2_2;
    Det IRD2_3;
    Det VA_B_2_3_1;
    Det VA_B_3_2_1;
    Det VD2_1;
    Det VD2_2;
    Det VD3_1;
    /**
     * The counting loops address timers by position rather than by field, and positions follow the
     * numbers given in the constructor: 0 to 2 are the approach timers, 3 to 22 SZ_2, 23 to 42
     * IZ_2, 43 to 52 SZ_3 and 53 to 62 IZ_3.
     */
    TimListe tim = (TimListe)lsa.objListen.get("844ABD0D-9F06-4504-945E-D1595151E3B4");
    Tim IZ_2_1;
    Tim IZ_2_10;
    Tim IZ_2_11;
    Tim IZ_2_12;
    Tim IZ_2_13;
    Tim IZ_2_14;
    Tim IZ_2_15;
    Tim IZ_2_16;
    Tim IZ_2_17;
    Tim IZ_2_18;
    Tim IZ_2_19;
    Tim IZ_2_2;
    Tim IZ_2_20;
    Tim IZ_2_3;
    Tim IZ_2_4;
    Tim IZ_2_5;
    Tim IZ_2_6;
    Tim IZ_2_7;
    Tim IZ_2_8;
    Tim IZ_2_9;
    Tim IZ_3_1;
    Tim IZ_3_10;
    Tim IZ_3_2;
    Tim IZ_3_3;
    Tim IZ_3_4;
    Tim IZ_3_5;
    Tim IZ_3_6;
    Tim IZ_3_7;
    Tim IZ_3_8;
    Tim IZ_3_9;
    Tim SZ_2_1;
    Tim SZ_2_10;
    Tim SZ_2_11;
    Tim SZ_2_12;
    Tim SZ_2_13;
    Tim SZ_2_14;
    Tim SZ_2_15;
    Tim SZ_2_16;
    Tim SZ_2_17;
    Tim SZ_2_18;
    Tim SZ_2_19;
    Tim SZ_2_2;
    Tim SZ_2_20;
    Tim SZ_2_3;
    Tim SZ_2_4;
    Tim SZ_2_5;
    Tim SZ_2_6;
    Tim SZ_2_7;
    Tim SZ_2_8;
    Tim SZ_2_9;
    Tim SZ_3_1;
    Tim SZ_3_10;
    Tim SZ_3_2;
    Tim SZ_3_3;
    Tim SZ_3_4;
    Tim SZ_3_5;
    Tim SZ_3_6;
    Tim SZ_3_7;
    Tim SZ_3_8;
    Tim SZ_3_9;
    Tim ZZ2_1;
    Tim ZZ2_2;
    Tim ZZ3_2;
    MpListe mp = (MpListe)lsa.objListen.get("829FD6F6-AD65-4C87-B9C2-C5E11DF0E883");
    AusgListe ausg = (AusgListe)lsa.objListen.get("BEBF62D4-0B00-4B0C-B3CA-67E191E94CD1");
    ModifListe modif = (ModifListe)lsa.objListen.get("56A689AB-F670-4594-9F54-6B8F04C55A30");
    SbefListe sbef = (SbefListe)lsa.objListen.get("C788B475-7353-4F6D-B521-F10C5CF2FA4F");
    TkListe tk = (TkListe)lsa.objListen.get("49AD5A77-F0D3-4B8F-A9CA-BF8B456B2FF5");
    Tk LsaTK_1;
    OeVListe oev = (OeVListe)lsa.objListen.get("A0FCEADE-2065-467F-9E0F-69814CA5B377");
    /**
     * Every threshold K101..K613, the detector limits, the timeouts, the Bestand switch and the
     * norm times come from this parameter set, read through a call at each use.
     */
    Par par = (Par)lsa.parListen.get(Par.UID);
    private static final int SGR_FbRot = 3;
    private static final int SGR_FbRotgelb = 15;
    private static final int SGR_FbGelb = 12;
    private static final int SGR_FbGruen = 48;
    private static final int SGR_FbDunkel = 0;
    private static final int SGR_FbRotgruen = 51;
    private static final int SGR_FbGelbgruen = 60;
    private static final int SGR_FbRotblk = 1;
    private static final int SGR_FbGelbblk = 4;
    private static final int SGR_FbGruenblk = 16;
    private static final int SGR_FbWbl_rotgruen = 33;
    private static final int SGR_FbWbl_rotgelb = 9;
    private static final int SGR_FbWbl_gelbgruen = 36;
    private static final int SGR_FbRotblk2hz = 65;
    private static final int SGR_FbGelbblk2hz = 68;
    private static final int SGR_FbGruenblk2hz = 80;
    private static final int SGR_FbWbl2hz_rotgruen = 97;
    private static final int SGR_FbWbl2hz_rotgelb = 73;
    private static final int SGR_FbWbl2hz_gelbgruen = 100;
    /**
     * L201..L207 come from detector zl limits and L403/L405 from the active plan. All of them are
     * recomputed at the start of every cycle and carry no memory between cycles.
     */
    Lisa_Boolean L201;
    Lisa_Boolean L203;
    Lisa_Boolean L204;
    Lisa_Boolean L206;
    Lisa_Boolean L207;
    Lisa_Boolean L403;
    Lisa_Boolean L405;
    /**
     * Current readings of the approach timers ZZ3_2, ZZ2_1 and ZZ2_2, copied each cycle by
     * Annaeherungszeitzaehler and read by all phase methods; 0 after a stop or reset.
     */
    Lisa_Float tan12;
    Lisa_Float tan21;
    Lisa_Float tan22;
    /**
     * True when the summed Ist timers do not exceed the summed Soll timers. Set at the end of each
     * Zaehler_*_Vergleich and read by the phase methods and Korrekturmodul.
     */
    Lisa_Boolean K3_Verlustzeitfrei;
    Lisa_Boolean K5_Verlustzeitfrei;
    /**
     * Average excess per booked exit, Tverl_* divided by A_Tverl_*.
     */
    Lisa_Float dTverl_K3;
    Lisa_Float dTverl_K5;
    /**
     * Sums rebuilt from zero on each comparison call, not running totals.
     */
    Lisa_Float Summe_Soll_Zaehler_K3;
    Lisa_Float Summe_Ist_Zaehler_K3;
    Lisa_Float Summe_Soll_Zaehler_K5;
    Lisa_Float Summe_Ist_Zaehler_K5;
    /**
     * Detector counts from the previous cycle. IV_Erfassung and Auswertemodul2 compare new counts
     * against them before they are overwritten, and Auswertemodul reads them afterwards.
     */
    Lisa_Float M_DetZaehlwert_D2_1;
    Lisa_Float M_DetZaehlwert_D2_2;
    Lisa_Float M_DetZaehlwert_VD2_1;
    Lisa_Float M_DetZaehlwert_VD2_2;
    Lisa_Float M_DetZaehlwert_D3_1;
    Lisa_Float M_DetZaehlwert_VD3_1;
    /**
     * Largest Ist timer value found by the latest Stop_IZ_* call.
     */
    Lisa_Float gr_V_Z_K3;
    /**
     * Tverl_* accumulates time beyond the norm and A_Tverl_* the number of booked exits over the
     * whole run; nothing here resets them.
     */
    Lisa_Float Tverl_K3;
    Lisa_Float A_Tverl_K3;
    Lisa_Float gr_V_Z_K5;
    Lisa_Float Tverl_K5;
    Lisa_Float A_Tverl_K5;
    /**
     * One-cycle request flags: IV_Erfassung and Korrekturmodul set them, and Zaehler_K3_4 or
     * Zaehler_K5_7 acts on and clears them in the same cycle. For K3, flags 1 and 2 come from the
     * first detector of a pair and 3 and 4 from the second. In each pair the higher flag is set
     * only when the count rose by exactly 2, or, for stop flag 2, by Korrekturmodul.
     */
    Lisa_Boolean M_Start_Soll_Zaehler_K3_1;
    Lisa_Boolean M_Start_Ist_Zaehler_K3_1;
    Lisa_Boolean M_Start_Soll_Zaehler_K3_2;
    Lisa_Boolean M_Start_Ist_Zaehler_K3_2;
    Lisa_Boolean M_Start_Soll_Zaehler_K3_3;
    Lisa_Boolean M_Start_Ist_Zaehler_K3_3;
    Lisa_Boolean M_Start_Soll_Zaehler_K3_4;
    Lisa_Boolean M_Start_Ist_Zaehler_K3_4;
    Lisa_Boolean M_Stop_Ist_Zaehler_K3_1;
    Lisa_Boolean M_Stop_Ist_Zaehler_K3_2;
    Lisa_Boolean M_Stop_Ist_Zaehler_K3_3;
    Lisa_Boolean M_Stop_Ist_Zaehler_K3_4;
    Lisa_Boolean M_Start_Soll_Zaehler_K5_1;
    Lisa_Boolean M_Start_Ist_Zaehler_K5_1;
    Lisa_Boolean M_Start_Soll_Zaehler_K5_2;
    Lisa_Boolean M_Start_Ist_Zaehler_K5_2;
    Lisa_Boolean M_Stop_Ist_Zaehler_K5_1;
    Lisa_Boolean M_Stop_Ist_Zaehler_K5_2;
    /**
     * Index of the longest-running Ist timer, or -1 when none is above 0.
     */
    Lisa_Float M_gr_Ist_Zaehler_K3;
    Lisa_Float M_gr_Ist_Zaehler_K5;
    /**
     * True when more Ist timers run than the stored counts say are between entry and exit; set by
     * Auswertemodul.
     */
    Lisa_Boolean Alarm_K3;
    /**
     * Number of Ist timers in mode 1. It is refreshed at the end of Vorbereitungslogik, so
     * Korrekturmodul sees the previous cycle's count (0 in the first cycle).
     */
    Lisa_Float runningTimer_K3;
    /**
     * True for the cycle in which the matching exit detector count rose by exactly 2.
     */
    Lisa_Boolean Zaehlfehler_K3_1;
    Lisa_Boolean Zaehlfehler_K3_2;
    Lisa_Boolean Alarm_K5;
    Lisa_Float runningTimer_K5;
    Lisa_Boolean Zaehlfehler_K5;
    /**
     * Counts how often Korrekturmodul forced an Ist stop; it only ever increases.
     */
    Lisa_Float KorrK3;
    Lisa_Float KorrK5;

    /**
     * Builds every Lisa_* variable through DynamicFactory, starting all flags false and all
     * numbers 0, then registers each named list entry under a fixed number. The timer numbers
     * matter beyond naming: the counting loops walk timer positions directly, so renumbering a Tim
     * here changes which timers those loops start, stop and sum.
     */
    public Berlin(Lsa lsa, String name)
    {
        super(lsa, name);
        DynamicFactory factory = new DynamicFactory(lsa);
        L201 = factory.newBoolean("L201", false, 32, (byte)2);
        L203 = factory.newBoolean("L203", false, 32, (byte)2);
        L204 = factory.newBoolean("L204", false, 32, (byte)2);
        L206 = factory.newBoolean("L206", false, 32, (byte)2);
        L207 = factory.newBoolean("L207", false, 32, (byte)2);
        L403 = factory.newBoolean("L403", false, 32, (byte)2);
        L405 = factory.newBoolean("L405", false, 32, (byte)2);
        tan12 = factory.newFloat("tan12", 0.0F, 32, (byte)2);
        tan21 = factory.newFloat("tan21", 0.0F, 32, (byte)2);
        tan22 = factory.newFloat("tan22", 0.0F, 32, (byte)2);
        K3_Verlustzeitfrei = factory.newBoolean("K3_Verlustzeitfrei", false, 32, (byte)2);
        K5_Verlustzeitfrei = factory.newBoolean("K5_Verlustzeitfrei", false, 32, (byte)2);
        dTverl_K3 = factory.newFloat("dTverl_K3", 0.0F, 32, (byte)2);
        dTverl_K5 = factory.newFloat("dTverl_K5", 0.0F, 32, (byte)2);
        Summe_Soll_Zaehler_K3 = factory.newFloat("Summe_Soll_Zaehler_K3", 0.0F, 32, (byte)2);
        Summe_Ist_Zaehler_K3 = factory.newFloat("Summe_Ist_Zaehler_K3", 0.0F, 32, (byte)2);
        Summe_Soll_Zaehler_K5 = factory.newFloat("Summe_Soll_Zaehler_K5", 0.0F, 32, (byte)2);
        Summe_Ist_Zaehler_K5 = factory.newFloat("Summe_Ist_Zaehler_K5", 0.0F, 32, (byte)2);
        M_DetZaehlwert_D2_1 = factory.newFloat("M_DetZaehlwert_D2_1", 0.0F, 32, (byte)2);
        M_DetZaehlwert_D2_2 = factory.newFloat("M_DetZaehlwert_D2_2", 0.0F, 32, (byte)2);
        M_DetZaehlwert_VD2_1 = factory.newFloat("M_DetZaehlwert_VD2_1", 0.0F, 32, (byte)2);
        M_DetZaehlwert_VD2_2 = factory.newFloat("M_DetZaehlwert_VD2_2", 0.0F, 32, (byte)2);
        M_DetZaehlwert_D3_1 = factory.newFloat("M_DetZaehlwert_D3_1", 0.0F, 32, (byte)2);
        M_DetZaehlwert_VD3_1 = factory.newFloat("M_DetZaehlwert_VD3_1", 0.0F, 32, (byte)2);
        gr_V_Z_K3 = factory.newFloat("gr_V_Z_K3", 0.0F, 32, (byte)2);
        Tverl_K3 = factory.newFloat("Tverl_K3", 0.0F, 32, (byte)2);
        A_Tverl_K3 = factory.newFloat("A_Tverl_K3", 0.0F, 32, (byte)2);
        gr_V_Z_K5 = factory.newFloat("gr_V_Z_K5", 0.0F, 32, (byte)2);
        Tverl_K5 = factory.newFloat("Tverl_K5", 0.0F, 32, (byte)2);
        A_Tverl_K5 = factory.newFloat("A_Tverl_K5", 0.0F, 32, (byte)2);
        M_Start_Soll_Zaehler_K3_1 = factory.newBoolean("M_Start_Soll_Zaehler_K3_1", false, 32, (byte)2);
        M_Start_Ist_Zaehler_K3_1 = factory.newBoolean("M_Start_Ist_Zaehler_K3_1", false, 32, (byte)2);
        M_Start_Soll_Zaehler_K3_2 = factory.newBoolean("M_Start_Soll_Zaehler_K3_2", false, 32, (byte)2);
        M_Start_Ist_Zaehler_K3_2 = factory.newBoolean("M_Start_Ist_Zaehler_K3_2", false, 32, (byte)2);
        M_Start_Soll_Zaehler_K3_3 = factory.newBoolean("M_Start_Soll_Zaehler_K3_3", false, 32, (byte)2);
        M_Start_Ist_Zaehler_K3_3 = factory.newBoolean("M_Start_Ist_Zaehler_K3_3", false, 32, (byte)2);
        M_Start_Soll_Zaehler_K3_4 = factory.newBoolean("M_Start_Soll_Zaehler_K3_4", false, 32, (byte)2);
        M_Start_Ist_Zaehler_K3_4 = factory.newBoolean("M_Start_Ist_Zaehler_K3_4", false, 32, (byte)2);
        M_Stop_Ist_Zaehler_K3_1 = factory.newBoolean("M_Stop_Ist_Zaehler_K3_1", false, 32, (byte)2);
        M_Stop_Ist_Zaehler_K3_2 = factory.newBoolean("M_Stop_Ist_Zaehler_K3_2", false, 32, (byte)2);
        M_Stop_Ist_Zaehler_K3_3 = factory.newBoolean("M_Stop_Ist_Zaehler_K3_3", false, 32, (byte)2);
        M_Stop_Ist_Zaehler_K3_4 = factory.newBoolean("M_Stop_Ist_Zaehler_K3_4", false, 32, (byte)2);
        M_Start_Soll_Zaehler_K5_1 = factory.newBoolean("M_Start_Soll_Zaehler_K5_1", false, 32, (byte)2);
        M_Start_Ist_Zaehler_K5_1 = factory.newBoolean("M_Start_Ist_Zaehler_K5_1", false, 32, (byte)2);
        M_Start_Soll_Zaehler_K5_2 = factory.newBoolean("M_Start_Soll_Zaehler_K5_2", false, 32, (byte)2);
        M_Start_Ist_Zaehler_K5_2 = factory.newBoolean("M_Start_Ist_Zaehler_K5_2", false, 32, (byte)2);
        M_Stop_Ist_Zaehler_K5_1 = factory.newBoolean("M_Stop_Ist_Zaehler_K5_1", false, 32, (byte)2);
        M_Stop_Ist_Zaehler_K5_2 = factory.newBoolean("M_Stop_Ist_Zaehler_K5_2", false, 32, (byte)2);
        M_gr_Ist_Zaehler_K3 = factory.newFloat("M_gr_Ist_Zaehler_K3", 0.0F, 32, (byte)2);
        M_gr_Ist_Zaehler_K5 = factory.newFloat("M_gr_Ist_Zaehler_K5", 0.0F, 32, (byte)2);
        Alarm_K3 = factory.newBoolean("Alarm_K3", false, 32, (byte)2);
        runningTimer_K3 = factory.newFloat("runningTimer_K3", 0.0F, 32, (byte)2);
        Zaehlfehler_K3_1 = factory.newBoolean("Zaehlfehler_K3_1", false, 32, (byte)2);
        Zaehlfehler_K3_2 = factory.newBoolean("Zaehlfehler_K3_2", false, 32, (byte)2);
        Alarm_K5 = factory.newBoolean("Alarm_K5", false, 32, (byte)2);
        runningTimer_K5 = factory.newFloat("runningTimer_K5", 0.0F, 32, (byte)2);
        Zaehlfehler_K5 = factory.newBoolean("Zaehlfehler_K5", false, 32, (byte)2);
        KorrK3 = factory.newFloat("KorrK3", 0.0F, 32, (byte)2);
        KorrK5 = factory.newFloat("KorrK5", 0.0F, 32, (byte)2);
        // Zusatzbedingungen sets L403 and L405 only for SZP 1, 3 and 4; the other three plans
        // registered here clear both.
        SZP_11_Tag_verl_St = (Spl)spl.register("SZP 11 Tag verl_St", 3);
        SZP_13_Frueh_verl_St = (Spl)spl.register("SZP 13 Früh verl_St", 4);
        SZP_14_Spaet_verl_St = (Spl)spl.register("SZP 14 Spät verl_St", 5);
        SZP_1_Tagesplan = (Spl)spl.register("SZP 1 Tagesplan", 0);
        SZP_3_Fruehplan = (Spl)spl.register("SZP 3 Frühplan", 1);
        SZP_4_Spaetplan = (Spl)spl.register("SZP 4 Spätplan", 2);
        Phase_1 = (Pha)pha.register("Phase 1", 0);
        Phase_2 = (Pha)pha.register("Phase 2", 1);
        Phase_3 = (Pha)pha.register("Phase 3", 2);
        Phase_4 = (Pha)pha.register("Phase 4", 3);
        Phase_5 = (Pha)pha.register("Phase 5", 4);
        Phase_6 = (Pha)pha.register("Phase 6", 5);
        PUe_1_2 = (Pue)pue.register("PÜ 1.2", 0);
        PUe_2_3 = (Pue)pue.register("PÜ 2.3", 1);
        PUe_2_4 = (Pue)pue.register("PÜ 2.4", 2);
        PUe_3_4 = (Pue)pue.register("PÜ 3.4", 3);
        PUe_4_5 = (Pue)pue.register("PÜ 4.5", 4);
        PUe_5_1 = (Pue)pue.register("PÜ 5.1", 5);
        PUe_5_6 = (Pue)pue.register("PÜ 5.6", 6);
        PUe_6_1 = (Pue)pue.register("PÜ 6.1", 7);
        F1_2 = (Sgr)sgr.register("F1-2", 6);
        F3_4 = (Sgr)sgr.register("F3-4", 7);
        F5_6 = (Sgr)sgr.register("F5-6", 8);
        F7_8 = (Sgr)sgr.register("F7-8", 9);
        K1_2 = (Sgr)sgr.register("K1-2", 0);
        K3_4 = (Sgr)sgr.register("K3-4", 1);
        K5 = (Sgr)sgr.register("K5", 2);
        K6_7 = (Sgr)sgr.register("K6-7", 3);
        K8_9 = (Sgr)sgr.register("K8-9", 4);
        KL1 = (Sgr)sgr.register("KL1", 5);
        R1 = (Sgr)sgr.register("R1", 14);
        R2 = (Sgr)sgr.register("R2", 15);
        VT1_2 = (Sgr)sgr.register("VT1-2", 10);
        VT3_4 = (Sgr)sgr.register("VT3-4", 11);
        VT5_6 = (Sgr)sgr.register("VT5-6", 12);
        VT7_8 = (Sgr)sgr.register("VT7-8", 13);
        AB_B_2_3_3 = (Det)det.register("AB(B)2/3.3", 8);
        AB_B_3_2_3 = (Det)det.register("AB(B)3/2.3", 11);
        D1_1 = (Det)det.register("D1.1", 0);
        D2_1 = (Det)det.register("D2.1", 1);
        D2_2 = (Det)det.register("D2.2", 2);
        D3_1 = (Det)det.register("D3.1", 4);
        D4_1 = (Det)det.register("D4.1", 5);
        HA_B_2_3_2 = (Det)det.register("HA(B)2/3.2", 7);
        HA_B_3_2_2 = (Det)det.register("HA(B)3/2.2", 10);
        IRD2_3 = (Det)det.register("IRD2.3", 3);
        VA_B_2_3_1 = (Det)det.register("VA(B)2/3.1", 6);
        VA_B_3_2_1 = (Det)det.register("VA(B)3/2.1", 9);
        VD2_1 = (Det)det.register("VD2.1", 12);
        VD2_2 = (Det)det.register("VD2.2", 13);
        VD3_1 = (Det)det.register("VD3.1", 14);
        // The IZ and SZ blocks must stay contiguous and in these ranges, because Start_Z, the stop
        // methods, the sum loops and Auswertemodul scan them as position ranges.
        IZ_2_1 = (Tim)tim.register("IZ_2_1", 23);
        IZ_2_10 = (Tim)tim.register("IZ_2_10", 32);
        IZ_2_11 = (Tim)tim.register("IZ_2_11", 33);
        IZ_2_12 = (Tim)tim.register("IZ_2_12", 34);
        IZ_2_13 = (Tim)tim.register("IZ_2_13", 35);
        IZ_2_14 = (Tim)tim.register("IZ_2_14", 36);
        IZ_2_15 = (Tim)tim.register("IZ_2_15", 37);
        IZ_2_16 = (Tim)tim.register("IZ_2_16", 38);
        IZ_2_17 = (Tim)tim.register("IZ_2_17", 39);
        IZ_2_18 = (Tim)tim.register("IZ_2_18", 40);
        IZ_2_19 = (Tim)tim.register("IZ_2_19", 41);
        IZ_2_2 = (Tim)tim.register("IZ_2_2", 24);
        IZ_2_20 = (Tim)tim.register("IZ_2_20", 42);
        IZ_2_3 = (Tim)tim.register("IZ_2_3", 25);
        IZ_2_4 = (Tim)tim.register("IZ_2_4", 26);
        IZ_2_5 = (Tim)tim.register("IZ_2_5", 27);
        IZ_2_6 = (Tim)tim.register("IZ_2_6", 28);
        IZ_2_7 = (Tim)tim.register("IZ_2_7", 29);
        IZ_2_8 = (Tim)tim.register("IZ_2_8", 30);
        IZ_2_9 = (Tim)tim.register("IZ_2_9", 31);
        IZ_3_1 = (Tim)tim.register("IZ_3_1", 53);
        IZ_3_10 = (Tim)tim.register("IZ_3_10", 62);
        IZ_3_2 = (Tim)tim.register("IZ_3_2", 54);
        IZ_3_3 = (Tim)tim.register("IZ_3_3", 55);
        IZ_3_4 = (Tim)tim.register("IZ_3_4", 56);
        IZ_3_5 = (Tim)tim.register("IZ_3_5", 57);
        IZ_3_6 = (Tim)tim.register("IZ_3_6", 58);
        IZ_3_7 = (Tim)tim.register("IZ_3_7", 59);
        IZ_3_8 = (Tim)tim.register("IZ_3_8", 60);
        IZ_3_9 = (Tim)tim.register("IZ_3_9", 61);
        SZ_2_1 = (Tim)tim.register("SZ_2_1", 3);
        SZ_2_10 = (Tim)tim.register("SZ_2_10", 12);
        SZ_2_11 = (Tim)tim.register("SZ_2_11", 13);
        SZ_2_12 = (Tim)tim.register("SZ_2_12", 14);
        SZ_2_13 = (Tim)tim.register("SZ_2_13", 15);
        SZ_2_14 = (Tim)tim.register("SZ_2_14", 16);
        SZ_2_15 = (Tim)tim.register("SZ_2_15", 17);
        SZ_2_16 = (Tim)tim.register("SZ_2_16", 18);
        SZ_2_17 = (Tim)tim.register("SZ_2_17", 19);
        SZ_2_18 = (Tim)tim.register("SZ_2_18", 20);
        SZ_2_19 = (Tim)tim.register("SZ_2_19", 21);
        SZ_2_2 = (Tim)tim.register("SZ_2_2", 4);
        SZ_2_20 = (Tim)tim.register("SZ_2_20", 22);
        SZ_2_3 = (Tim)tim.register("SZ_2_3", 5);
        SZ_2_4 = (Tim)tim.register("SZ_2_4", 6);
        SZ_2_5 = (Tim)tim.register("SZ_2_5", 7);
        SZ_2_6 = (Tim)tim.register("SZ_2_6", 8);
        SZ_2_7 = (Tim)tim.register("SZ_2_7", 9);
        SZ_2_8 = (Tim)tim.register("SZ_2_8", 10);
        SZ_2_9 = (Tim)tim.register("SZ_2_9", 11);
        SZ_3_1 = (Tim)tim.register("SZ_3_1", 43);
        SZ_3_10 = (Tim)tim.register("SZ_3_10", 52);
        SZ_3_2 = (Tim)tim.register("SZ_3_2", 44);
        SZ_3_3 = (Tim)tim.register("SZ_3_3", 45);
        SZ_3_4 = (Tim)tim.register("SZ_3_4", 46);
        SZ_3_5 = (Tim)tim.register("SZ_3_5", 47);
        SZ_3_6 = (Tim)tim.register("SZ_3_6", 48);
        SZ_3_7 = (Tim)tim.register("SZ_3_7", 49);
        SZ_3_8 = (Tim)tim.register("SZ_3_8", 50);
        SZ_3_9 = (Tim)tim.register("SZ_3_9", 51);
        // The three approach timers take positions 0 to 2, which no counting loop touches.
        ZZ2_1 = (Tim)tim.register("ZZ2_1", 1);
        ZZ2_2 = (Tim)tim.register("ZZ2_2", 2);
        ZZ3_2 = (Tim)tim.register("ZZ3_2", 0);
        LsaTK_1 = (Tk)tk.register("LsaTK_1", 0);
    }

    /**
     * Only hook with work; the init, pre, post and switch hooks below have empty bodies.
     */
    public void runHauptLogik()
    {
        Hauptlogik();
    }

    public void runInitLogik(int schritt)
    {
    }

    public void runVorLogik()
    {
    }

    public void runPostLogik()
    {
    }

    public void runUmschaltLogik()
    {
    }

    /**
     * Vorbereitungslogik must run before any phase method so the phases read this cycle's flags
     * and tan values. Each phase whose flag is set is handled in the order 1 to 6. During PÜ 5.6
     * at tx 8, K5 is switched on if L405 is set, if tan21 or tan22 exceed K503 or K504, or if
     * tan12 lies strictly between 0 and K512. Since L405 equals L403, plans 1, 3 and 4 always
     * switch it on there.
     */
    public void Hauptlogik()
    {
        Vorbereitungslogik();
        if(pha.get(Phase_1))
            Phase_01();
        if(pha.get(Phase_2))
            Phase_02();
        if(pha.get(Phase_3))
            Phase_03();
        if(pha.get(Phase_4))
            Phase_04();
        if(pha.get(Phase_5))
            Phase_05();
        // Within the transition 5 -> 6 at second 8, K5 may be switched on
        if(pue.aktiv(PUe_5_6) && pue.tx(PUe_5_6) == 8F)
            if(L405.value)
                sgr.an(K5);
            else
            if(tan21.value > par.K503() || tan22.value > par.K504())
                sgr.an(K5);
            else
            if(tan12.value > 0.0F && tan12.value < par.K512())
                sgr.an(K5);
        if(pha.get(Phase_6))
            Phase_06();
    }

    /**
     * The L flags are set first, then the tan values, then the loss-time counting, and
     * Auswertemodul runs last. This order is why runningTimer_K3 and runningTimer_K5, read inside
     * the counting, still hold the previous cycle's counts.
     */
    public void Vorbereitungslogik()
    {
        Abbruchbedingungen();
        Zusatzbedingungen();
        Annaeherungszeitzaehler();
        Bemessung_T_Verlust();
        Auswertemodul();
    }

    /**
     * Holds phase 1 until sgr.frei(F3_4) reaches K106, then ends it by PUe_1_2. With tan12 above
     * K101, plans 1, 3 and 4 need tan12 above both K102 and K103, or above K104, while other plans
     * end at once. Otherwise tan22 above K105 ends it, and failing that frei reaching K107.
     * Example: K106 5, K101 3, tan12 4, L403 false and frei 6 sets PUe_1_2.
     */
    public void Phase_01()
    {
        if(sgr.frei(F3_4) >= par.K106())
            if(tan12.value > par.K101())
            {
                if(L403.value)
                {
                    if(tan12.value > par.K102() && tan12.value > par.K103())
                        pue.set(PUe_1_2);
                    else
                    if(tan12.value > par.K104())
                        pue.set(PUe_1_2);
                } else
                {
                    pue.set(PUe_1_2);
                }
            } else
            if(tan22.value > par.K105())
                pue.set(PUe_1_2);
            else
            if(sgr.frei(F3_4) >= par.K107())
                pue.set(PUe_1_2);
    }

    /**
     * Nothing happens until sgr.frei(K6_7) reaches K211. In plans 1, 3 and 4 with tan12 above
     * K201, only PUe_2_3 is possible, and this branch never sets PUe_2_4. Every other case can
     * only lead to PUe_2_4.
     */
    public void Phase_02()
    {
        if(sgr.frei(K6_7) >= par.K211())
            if(L403.value && tan12.value > par.K201())
            {
                // While sperr(F3_4) is under 5 the phase simply stays, and the test repeats next
                // cycle. After that, tan12 above K202 or tan22 above K203 ends it.
                if(sgr.sperr(F3_4) >= 5F)
                    if(tan12.value > par.K202())
                        pue.set(PUe_2_3);
                    else
                    if(tan22.value > par.K203())
                        pue.set(PUe_2_3);
            } else
            if(tan21.value > par.K204() || tan22.value > par.K205())
            {
                // With tan21 above K204 or tan22 above K205, PUe_2_4 is only considered once they
                // also pass K206 or K207 and frei(K6_7) reaches K213. The decision below then
                // repeats the one used when neither value is that high.
                if(tan21.value > par.K206() || tan22.value > par.K207())
                    if(sgr.frei(K6_7) >= par.K213())
                        if(tan12.value > par.K208() || tan21.value > par.K209() || tan22.value > par.K210())
                            pue.set(PUe_2_4);
                        else
                        if(par.Bestand() == 1.0F)
                        {
                            // Bestand 1 ends the phase when L201 and L206 both hold, and any other
                            // Bestand value pairs L201 with the measured K5_Verlustzeitfrei
                            // instead. Failing that, frei(K6_7) reaching K212 ends it. Example:
                            // Bestand 1, L201 true, L206 false, frei 8 and K212 10 keeps the
                            // phase.
                            if(L201.value && L206.value)
                                pue.set(PUe_2_4);
                            else
                            if(sgr.frei(K6_7) >= par.K212())
                                pue.set(PUe_2_4);
                        } else
                        if(L201.value && K5_Verlustzeitfrei.value)
                            pue.set(PUe_2_4);
                        else
                        if(sgr.frei(K6_7) >= par.K212())
                            pue.set(PUe_2_4);
            } else
            if(tan12.value > par.K208() || tan21.value > par.K209() || tan22.value > par.K210())
                pue.set(PUe_2_4);
            else
            if(par.Bestand() == 1.0F)
            {
                // Same choice as above, reached when neither tan21 nor tan22 passed the K204/K205
                // test.
                if(L201.value && L206.value)
                    pue.set(PUe_2_4);
                else
                if(sgr.frei(K6_7) >= par.K212())
                    pue.set(PUe_2_4);
            } else
            if(L201.value && K5_Verlustzeitfrei.value)
                pue.set(PUe_2_4);
            else
            if(sgr.frei(K6_7) >= par.K212())
                pue.set(PUe_2_4);
    }

    /**
     * Gate is sgr.frei(K5) at least K307. A tan12 above K301, or a tan21/tan22 above K303/K304,
     * holds PUe_3_4 back until the value also exceeds K302 (or K305/K306) and frei(K5) reaches
     * K308. With neither above its first threshold the transition is set at once. Example: K301 2,
     * K302 5, tan12 3 keeps the phase.
     */
    public void Phase_03()
    {
        if(sgr.frei(K5) >= par.K307())
            if(tan12.value > par.K301())
            {
                if(tan12.value > par.K302() && sgr.frei(K5) >= par.K308())
                    pue.set(PUe_3_4);
            } else
            if(tan21.value > par.K303() || tan22.value > par.K304())
            {
                if(tan21.value > par.K305() || tan22.value > par.K306())
                    if(sgr.frei(K5) >= par.K308())
                        pue.set(PUe_3_4);
            } else
            {
                pue.set(PUe_3_4);
            }
    }

    /**
     * After sgr.frei(F5_6) reaches K403, tan12 above K401 or tan22 above K402 ends the phase by
     * PUe_4_5 at once; otherwise it ends when frei reaches K404.
     */
    public void Phase_04()
    {
        if(sgr.frei(F5_6) >= par.K403())
            if(tan12.value > par.K401() || tan22.value > par.K402())
                pue.set(PUe_4_5);
            else
            if(sgr.frei(F5_6) >= par.K404())
                pue.set(PUe_4_5);
    }

    /**
     * Chooses between PUe_5_6 and PUe_5_1 once sgr.frei(K8_9) reaches K510. A tan12 above K501, or
     * tan21/tan22 above K503/K504, can only lead to PUe_5_6, and only when K502 or K505/K506 is
     * also passed. Every PUe_5_1 waits until sgr.sperr(F5_6) is at least 4.
     */
    public void Phase_05()
    {
        if(sgr.frei(K8_9) >= par.K510())
            if(tan12.value > par.K501())
            {
                if(tan12.value > par.K502())
                    pue.set(PUe_5_6);
                else
                if(tan21.value > par.K505() || tan22.value > par.K506())
                    pue.set(PUe_5_6);
            } else
            if(tan21.value > par.K503() || tan22.value > par.K504())
            {
                if(tan21.value > par.K505() || tan22.value > par.K506())
                    pue.set(PUe_5_6);
            } else
            if(tan12.value > par.K507() || tan21.value > par.K508() || tan22.value > par.K509())
            {
                // Reached when no approach value is high but one exceeds K507, K508 or K509:
                // PUe_5_1 is chosen, and while sperr is under 4 nothing is set this cycle.
                if(sgr.sperr(F5_6) >= 4F)
                    pue.set(PUe_5_1);
            } else
            if(L207.value)
            {
                // L207 lets the phase end before frei(K8_9) reaches K511. Bestand 1 picks PUe_5_1
                // when L203 and L204 both hold, else PUe_5_6; other Bestand values pick PUe_5_1
                // when K3_Verlustzeitfrei holds. Example: Bestand 2 with K3_Verlustzeitfrei false
                // gives PUe_5_6.
                if(par.Bestand() == 1.0F)
                {
                    if(L203.value && L204.value)
                    {
                        if(sgr.sperr(F5_6) >= 4F)
                            pue.set(PUe_5_1);
                    } else
                    {
                        pue.set(PUe_5_6);
                    }
                } else
                if(K3_Verlustzeitfrei.value)
                {
                    if(sgr.sperr(F5_6) >= 4F)
                        pue.set(PUe_5_1);
                } else
                {
                    pue.set(PUe_5_6);
                }
            } else
            if(sgr.frei(K8_9) >= par.K511())
            {
                // Same choice as under L207, taken only once frei(K8_9) reaches K511.
                if(par.Bestand() == 1.0F)
                {
                    if(L203.value && L204.value)
                    {
                        if(sgr.sperr(F5_6) >= 4F)
                            pue.set(PUe_5_1);
                    } else
                    {
                        pue.set(PUe_5_6);
                    }
                } else
                if(K3_Verlustzeitfrei.value)
                {
                    if(sgr.sperr(F5_6) >= 4F)
                        pue.set(PUe_5_1);
                } else
                {
                    pue.set(PUe_5_6);
                }
            }
    }

    /**
     * While K5 is in its frei state, nothing happens before sgr.frei(K5) reaches K610. While it is
     * not, tan12 above K613 or tan21/tan22 above K603/K604 switches K5 on and ends this cycle's
     * check. The tan21/tan22 branch below is therefore only reached with K5 frei. Without such
     * values, the tests below run even though K5 is not frei.
     */
    public void Phase_06()
    {
        if(sgr.freiZustand(K5))
        {
            if(!(sgr.frei(K5) >= par.K610()))
                return;
        } else
        if(tan12.value > par.K613() || tan21.value > par.K603() || tan22.value > par.K604())
        {
            sgr.an(K5);
            return;
        }
        // High tan12 (K601), or tan21/tan22 (K603/K604), needs a second threshold plus frei(K5) at
        // K611. Values above K607..K609 end the phase at once. Otherwise Bestand 1 uses L203 and
        // L204, other values use K3_Verlustzeitfrei, and frei(K5) at K612 is the fallback.
        if(tan12.value > par.K601())
        {
            if(tan12.value > par.K602() && sgr.frei(K5) >= par.K611())
                pue.set(PUe_6_1);
        } else
        if(tan21.value > par.K603() || tan22.value > par.K604())
        {
            if(tan21.value > par.K605() || tan22.value > par.K606())
                if(sgr.frei(K5) >= par.K611())
                    pue.set(PUe_6_1);
        } else
        if(tan12.value > par.K607() || tan21.value > par.K608() || tan22.value > par.K609())
            pue.set(PUe_6_1);
        else
        if(par.Bestand() == 1.0F)
        {
            if(L203.value && L204.value)
                pue.set(PUe_6_1);
            else
            if(sgr.frei(K5) >= par.K612())
                pue.set(PUe_6_1);
        } else
        if(K3_Verlustzeitfrei.value)
            pue.set(PUe_6_1);
        else
        if(sgr.frei(K5) >= par.K612())
            pue.set(PUe_6_1);
    }

    /**
     * Each flag is recomputed every cycle from det.zl against its own limit. L203 needs both D2.1
     * and D2.2 at their limits; the others depend on a single detector.
     */
    public void Abbruchbedingungen()
    {
        if(det.zl(D1_1) >= par.ZL_D1_1())
            L201.value = true;
        else
            L201.value = false;
        if(det.zl(D2_1) >= par.ZL_D2_1() && det.zl(D2_2) >= par.ZL_D2_2())
            L203.value = true;
        else
            L203.value = false;
        if(det.zl(IRD2_3) >= par.ZL_IRD2_3())
            L204.value = true;
        else
            L204.value = false;
        if(det.zl(D3_1) >= par.ZL_D3_1())
            L206.value = true;
        else
            L206.value = false;
        if(det.zl(D4_1) >= par.ZL_D4_1())
            L207.value = true;
        else
            L207.value = false;
    }

    /**
     * Both flags use the same test, so L403 and L405 are always equal: true in plans SZP 1, 3 and
     * 4, false in any other, such as SZP 11, 13 and 14. The comparison is by object identity with
     * the entries registered in the constructor.
     */
    public void Zusatzbedingungen()
    {
        if(lbs.spl() == SZP_1_Tagesplan || lbs.spl() == SZP_3_Fruehplan || lbs.spl() == SZP_4_Spaetplan)
            L403.value = true;
        else
            L403.value = false;
        if(lbs.spl() == SZP_1_Tagesplan || lbs.spl() == SZP_3_Fruehplan || lbs.spl() == SZP_4_Spaetplan)
            L405.value = true;
        else
            L405.value = false;
    }

    /**
     * A start request on HA(B)2/3.2, VA(B)3/2.1 or HA(B)3/2.2 restarts its timer from 0 only when
     * it is not already in mode 1, so repeated requests do not restart it. A request on the
     * matching AB detector stops and zeroes the timer. Each timer also stops when its value equals
     * its Timeout parameter, and handled requests are cleared with anfoSet(false).
     */
    public void Annaeherungszeitzaehler()
    {
        if(det.anfo(HA_B_2_3_2) && tim.mode(ZZ3_2) != 1)
        {
            tim.set(ZZ3_2, 0.0F);
            tim.modeSet(ZZ3_2, 1);
            det.anfoSet(HA_B_2_3_2, false);
        }
        if(det.anfo(AB_B_2_3_3))
        {
            tim.modeSet(ZZ3_2, 0);
            tim.set(ZZ3_2, 0.0F);
            det.anfoSet(AB_B_2_3_3, false);
        }
        // tan12 is read before the timeout test, so in the cycle the timeout is hit the phases
        // still see the timeout value; the 0 appears next cycle. The same holds for tan21 and
        // tan22.
        tan12.value = tim.get(ZZ3_2);
        if(tan12.value == par.Timeout_B3_2())
        {
            tim.modeSet(ZZ3_2, 0);
            tim.set(ZZ3_2, 0.0F);
            det.anfoSet(HA_B_2_3_2, false);
        }
        if(det.anfo(VA_B_3_2_1) && tim.mode(ZZ2_1) != 1)
        {
            tim.set(ZZ2_1, 0.0F);
            tim.modeSet(ZZ2_1, 1);
            det.anfoSet(VA_B_3_2_1, false);
        }
        // The AB(B)3/2.3 request is not cleared here, because the ZZ2_2 block below must still see
        // it. One request stops both ZZ2_1 and ZZ2_2 and is cleared only there; clearing it here
        // would leave ZZ2_2 running.
        if(det.anfo(AB_B_3_2_3))
        {
            tim.modeSet(ZZ2_1, 0);
            tim.set(ZZ2_1, 0.0F);
        }
        tan21.value = tim.get(ZZ2_1);
        if(tan21.value == par.Timeout_B2_1())
        {
            tim.modeSet(ZZ2_1, 0);
            tim.set(ZZ2_1, 0.0F);
            det.anfoSet(VA_B_3_2_1, false);
        }
        if(det.anfo(HA_B_3_2_2) && tim.mode(ZZ2_2) != 1)
        {
            tim.set(ZZ2_2, 0.0F);
            tim.modeSet(ZZ2_2, 1);
            det.anfoSet(HA_B_3_2_2, false);
        }
        if(det.anfo(AB_B_3_2_3))
        {
            tim.modeSet(ZZ2_2, 0);
            tim.set(ZZ2_2, 0.0F);
            det.anfoSet(AB_B_3_2_3, false);
        }
        tan22.value = tim.get(ZZ2_2);
        if(tan22.value == par.Timeout_B2_2())
        {
            tim.modeSet(ZZ2_2, 0);
            tim.set(ZZ2_2, 0.0F);
            det.anfoSet(HA_B_3_2_2, false);
        }
    }

    /**
     * IV_Erfassung turns count steps into flags and Korrekturmodul may add a forced stop flag. The
     * K3 and K5 counters then consume all flags in the same cycle, so this order must be kept.
     */
    public void Bemessung_T_Verlust()
    {
        IV_Erfassung();
        Korrekturmodul();
        Zaehler_K3_4();
        Zaehler_K5_7();
    }

    /**
     * Auswertemodul2 runs first because it compares against the previous counts overwritten at the
     * end. A count that rose by exactly 2 sets both flags of a pair, and any other rise sets one.
     * Example: stored D2.1 10, new 12 starts two Soll and two Ist timers; new 11 or 13 starts one
     * of each. A count that did not rise sets nothing.
     */
    public void IV_Erfassung()
    {
        Auswertemodul2();
        if(det.zaehlwert(D2_1) > M_DetZaehlwert_D2_1.value)
            if(det.zaehlwert(D2_1) == M_DetZaehlwert_D2_1.value + 2.0F)
            {
                M_Start_Soll_Zaehler_K3_1.value = true;
                M_Start_Ist_Zaehler_K3_1.value = true;
                M_Start_Soll_Zaehler_K3_2.value = true;
                M_Start_Ist_Zaehler_K3_2.value = true;
            } else
            {
                M_Start_Soll_Zaehler_K3_1.value = true;
                M_Start_Ist_Zaehler_K3_1.value = true;
            }
        if(det.zaehlwert(D2_2) > M_DetZaehlwert_D2_2.value)
            if(det.zaehlwert(D2_2) == M_DetZaehlwert_D2_2.value + 2.0F)
            {
                M_Start_Soll_Zaehler_K3_3.value = true;
                M_Start_Ist_Zaehler_K3_3.value = true;
                M_Start_Soll_Zaehler_K3_4.value = true;
                M_Start_Ist_Zaehler_K3_4.value = true;
            } else
            {
                M_Start_Soll_Zaehler_K3_3.value = true;
                M_Start_Ist_Zaehler_K3_3.value = true;
            }
        if(det.zaehlwert(VD2_1) > M_DetZaehlwert_VD2_1.value)
            if(det.zaehlwert(VD2_1) == M_DetZaehlwert_VD2_1.value + 2.0F)
            {
                M_Stop_Ist_Zaehler_K3_1.value = true;
                M_Stop_Ist_Zaehler_K3_2.value = true;
            } else
            {
                M_Stop_Ist_Zaehler_K3_1.value = true;
            }
        if(det.zaehlwert(VD2_2) > M_DetZaehlwert_VD2_2.value)
            if(det.zaehlwert(VD2_2) == M_DetZaehlwert_VD2_2.value + 2.0F)
            {
                M_Stop_Ist_Zaehler_K3_3.value = true;
                M_Stop_Ist_Zaehler_K3_4.value = true;
            } else
            {
                M_Stop_Ist_Zaehler_K3_3.value = true;
            }
        if(det.zaehlwert(D3_1) > M_DetZaehlwert_D3_1.value)
            if(det.zaehlwert(D3_1) == M_DetZaehlwert_D3_1.value + 2.0F)
            {
                M_Start_Soll_Zaehler_K5_1.value = true;
                M_Start_Ist_Zaehler_K5_1.value = true;
                M_Start_Soll_Zaehler_K5_2.value = true;
                M_Start_Ist_Zaehler_K5_2.value = true;
            } else
            {
                M_Start_Soll_Zaehler_K5_1.value = true;
                M_Start_Ist_Zaehler_K5_1.value = true;
            }
        if(det.zaehlwert(VD3_1) > M_DetZaehlwert_VD3_1.value)
            if(det.zaehlwert(VD3_1) == M_DetZaehlwert_VD3_1.value + 2.0F)
            {
                M_Stop_Ist_Zaehler_K5_1.value = true;
                M_Stop_Ist_Zaehler_K5_2.value = true;
            } else
            {
                M_Stop_Ist_Zaehler_K5_1.value = true;
            }
        // Storing all six counts only after every check makes each step compare against exactly
        // one cycle earlier.
        M_DetZaehlwert_D2_1.value = det.zaehlwert(D2_1);
        M_DetZaehlwert_D2_2.value = det.zaehlwert(D2_2);
        M_DetZaehlwert_VD2_1.value = det.zaehlwert(VD2_1);
        M_DetZaehlwert_VD2_2.value = det.zaehlwert(VD2_2);
        M_DetZaehlwert_D3_1.value = det.zaehlwert(D3_1);
        M_DetZaehlwert_VD3_1.value = det.zaehlwert(VD3_1);
    }

    /**
     * Resets det.zl of VD2.1 and VD2.2 while K3_4 is frei and sgr.sperr(K8_9) is at most 1. A
     * forced K3 stop then needs K3_4 frei and K8_9 not frei, both zl values at maxZL_K3 or above,
     * K3 not loss-free and at least one Ist timer running last cycle. The test repeats each cycle,
     * so while it holds it books one forced stop per cycle.
     */
    public void Korrekturmodul()
    {
        if(sgr.freiZustand(K3_4) && sgr.sperr(K8_9) <= 1.0F)
        {
            det.zlReset(VD2_1);
            det.zlReset(VD2_2);
        }
        if(sgr.freiZustand(K3_4) && !sgr.freiZustand(K8_9) && det.zl(VD2_1) >= par.maxZL_K3() && det.zl(VD2_2) >= par.maxZL_K3() && !K3_Verlustzeitfrei.value && runningTimer_K3.value > 0.0F)
        {
            KorrK3.value++;
            M_Stop_Ist_Zaehler_K3_2.value = true;
        }
        // The K5 side uses VD3.1 alone: its zl is reset while sgr.frei(K6_7) is at most 1. A
        // forced stop needs K6_7 frei, zl at maxZL_K5, K5 not loss-free and runningTimer_K5 above
        // 0.
        if(sgr.frei(K6_7) <= 1.0F)
            det.zlReset(VD3_1);
        if(sgr.freiZustand(K6_7) && det.zl(VD3_1) >= par.maxZL_K5() && !K5_Verlustzeitfrei.value && runningTimer_K5.value > 0.0F)
        {
            KorrK5.value++;
            M_Stop_Ist_Zaehler_K5_2.value = true;
        }
    }

    /**
     * Starts run before stops, and the comparison runs last, so the sums and K3_Verlustzeitfrei
     * already include this cycle's starts and stops.
     */
    public void Zaehler_K3_4()
    {
        Start_Soll_Zaehler_K3();
        Stop_Soll_Zaehler_K3();
        Start_Ist_Zaehler_K3();
        Stop_Ist_Zaehler_K3();
        Zaehler_K3_Vergleich();
    }

    /**
     * Each set flag starts one more timer in positions 3 to 22, so up to four vehicles are booked
     * in one cycle. Each flag is cleared once used.
     */
    public void Start_Soll_Zaehler_K3()
    {
        if(M_Start_Soll_Zaehler_K3_1.value)
        {
            Start_Z(4, 23);
            M_Start_Soll_Zaehler_K3_1.value = false;
        }
        if(M_Start_Soll_Zaehler_K3_2.value)
        {
            Start_Z(4, 23);
            M_Start_Soll_Zaehler_K3_2.value = false;
        }
        if(M_Start_Soll_Zaehler_K3_3.value)
        {
            Start_Z(4, 23);
            M_Start_Soll_Zaehler_K3_3.value = false;
        }
        if(M_Start_Soll_Zaehler_K3_4.value)
        {
            Start_Z(4, 23);
            M_Start_Soll_Zaehler_K3_4.value = false;
        }
    }

    public void Stop_Soll_Zaehler_K3()
    {
        Stop_SZ_K3(4, 23);
    }

    /**
     * Same as the Soll start, but for the IZ_2 timers. IV_Erfassung sets Soll and Ist flags
     * together, so each counted vehicle gets one of each.
     */
    public void Start_Ist_Zaehler_K3()
    {
        if(M_Start_Ist_Zaehler_K3_1.value)
        {
            Start_Z(24, 43);
            M_Start_Ist_Zaehler_K3_1.value = false;
        }
        if(M_Start_Ist_Zaehler_K3_2.value)
        {
            Start_Z(24, 43);
            M_Start_Ist_Zaehler_K3_2.value = false;
        }
        if(M_Start_Ist_Zaehler_K3_3.value)
        {
            Start_Z(24, 43);
            M_Start_Ist_Zaehler_K3_3.value = false;
        }
        if(M_Start_Ist_Zaehler_K3_4.value)
        {
            Start_Z(24, 43);
            M_Start_Ist_Zaehler_K3_4.value = false;
        }
    }

    /**
     * Each set flag calls Stop_IZ_K3 once, and each call stops the current longest Ist timer, so
     * two flags in one cycle stop the two longest.
     */
    public void Stop_Ist_Zaehler_K3()
    {
        if(M_Stop_Ist_Zaehler_K3_1.value)
        {
            Stop_IZ_K3(24, 43);
            M_Stop_Ist_Zaehler_K3_1.value = false;
        }
        if(M_Stop_Ist_Zaehler_K3_2.value)
        {
            Stop_IZ_K3(24, 43);
            M_Stop_Ist_Zaehler_K3_2.value = false;
        }
        if(M_Stop_Ist_Zaehler_K3_3.value)
        {
            Stop_IZ_K3(24, 43);
            M_Stop_Ist_Zaehler_K3_3.value = false;
        }
        if(M_Stop_Ist_Zaehler_K3_4.value)
        {
            Stop_IZ_K3(24, 43);
            M_Stop_Ist_Zaehler_K3_4.value = false;
        }
    }

    /**
     * Sums zero-based positions 3 to 22 (Soll) and 23 to 42 (Ist), both bounds inclusive. Soll
     * timers are cut at tK3_norm while Ist timers run until an exit, so the Ist sum pulls ahead
     * once vehicles take longer than the norm. Example: Soll 4 and 6 sum 10 and Ist 4 and 9 sum
     * 13, so K3_Verlustzeitfrei becomes false. Equal sums, including both 0, give true.
     */
    public void Zaehler_K3_Vergleich()
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        Summe_Soll_Zaehler_K3.value = 0.0F;
        li.value = 3;
        do
        {
            if(li.value > 22)
                break;
            Summe_Soll_Zaehler_K3.value += tim.get(tim.item(li.value));
            li.value++;
        } while(true);
        Summe_Ist_Zaehler_K3.value = 0.0F;
        li.value = 23;
        do
        {
            if(li.value > 42)
                break;
            Summe_Ist_Zaehler_K3.value += tim.get(tim.item(li.value));
            li.value++;
        } while(true);
        if(Summe_Ist_Zaehler_K3.value > Summe_Soll_Zaehler_K3.value)
            K3_Verlustzeitfrei.value = false;
        else
            K3_Verlustzeitfrei.value = true;
    }

    /**
     * Start_Z takes one-based, inclusive bounds; the loop walks zero-based item positions xvon-1
     * to xbis-1. The constructor's registration numbers give these ranges: (4, 23) is
     * SZ_2_1..SZ_2_20, (24, 43) is IZ_2_*, (44, 53) is SZ_3_* and (54, 63) is IZ_3_*. Each call
     * starts the first timer whose mode is not 1 and then stops looking, so one call books one
     * vehicle. Two calls in one cycle book two different timers. If every timer in the range is
     * running, the call does nothing and that vehicle is not timed.
     */
    public void Start_Z(int xvon, int xbis)
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        li.value = xvon - 1;
        do
        {
            if(li.value > xbis - 1)
                break;
            if(tim.mode(tim.item(li.value)) != 1)
            {
                tim.modeSet(tim.item(li.value), 1);
                break;
            }
            li.value++;
        } while(true);
    }

    /**
     * Unlike Stop_IZ_K3, this stops every timer in the range whose value reached tK3_norm, not
     * just one, and zeroes it with reset. A timer reaching the norm in a cycle is thus gone from
     * the Soll sum in that same cycle.
     */
    public void Stop_SZ_K3(int xvon, int xbis)
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        li.value = xvon - 1;
        do
        {
            if(li.value > xbis - 1)
                break;
            if(tim.get(tim.item(li.value)) >= par.tK3_norm())
            {
                tim.modeSet(tim.item(li.value), 0);
                tim.reset(tim.item(li.value));
            }
            li.value++;
        } while(true);
    }

    /**
     * On an exit, stops the Ist timer with the highest value, which is the one started earliest,
     * and books the time it ran beyond tK3_norm. Example: tK3_norm 6, Tverl_K3 10, A_Tverl_K3 4,
     * longest timer 9 gives A_Tverl_K3 5, Tverl_K3 13 and dTverl_K3 2.6. Tverl_K3 and A_Tverl_K3
     * add up over the whole run. A vehicle faster than the norm lowers Tverl_K3. An exit while no
     * Ist timer is above 0 books nothing.
     */
    public void Stop_IZ_K3(int xvon, int xbis)
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        Lisa_Int li1 = lsa.dataFactory.newLocalInt(0);
        // gr_V_Z_K3 restarts at 0 and M_gr_Ist_Zaehler_K3 at -1, no timer's index, on every call,
        // so neither maximum nor index carries over from an earlier exit.
        gr_V_Z_K3.value = 0.0F;
        M_gr_Ist_Zaehler_K3.value = -1.0F;
        li.value = xvon - 1;
        do
        {
            if(li.value > xbis - 1)
                break;
            // Strict comparison keeps the first of several equal maxima, the one at the lowest
            // position.
            if(tim.get(tim.item(li.value)) > gr_V_Z_K3.value)
            {
                gr_V_Z_K3.value = tim.get(tim.item(li.value));
                M_gr_Ist_Zaehler_K3.value = tim.index(tim.item(li.value));
            }
            li.value++;
        } while(true);
        li1.value = xvon - 1;
        do
        {
            if(li1.value > xbis - 1)
                break;
            // Matches by tim.index instead of position. When M_gr_Ist_Zaehler_K3 is still -1, no
            // timer matches and the loop runs out.
            if(tim.index(tim.item(li1.value)) == M_gr_Ist_Zaehler_K3.value)
            {
                // Raised before the division, so the divisor is at least 1.
                A_Tverl_K3.value++;
                Tverl_K3.value = (Tverl_K3.value + gr_V_Z_K3.value) - par.tK3_norm();
                dTverl_K3.value = Tverl_K3.value / A_Tverl_K3.value;
                tim.modeSet(tim.item(li1.value), 0);
                tim.reset(tim.item(li1.value));
                break;
            }
            li1.value++;
        } while(true);
    }

    /**
     * Same sequence as Zaehler_K3_4, for the K5 timers: Soll in positions 43 to 52, Ist in 53 to
     * 62, with tK5_norm as the norm.
     */
    public void Zaehler_K5_7()
    {
        Start_Soll_Zaehler_K5();
        Stop_Soll_Zaehler_K5();
        Start_Ist_Zaehler_K5();
        Stop_Ist_Zaehler_K5();
        Zaehler_K5_Vergleich();
    }

    /**
     * Only two flags exist, both driven by D3.1, so at most two vehicles are booked per cycle. The
     * bounds (44, 53) are one-based for Start_Z.
     */
    public void Start_Soll_Zaehler_K5()
    {
        if(M_Start_Soll_Zaehler_K5_1.value)
        {
            Start_Z(44, 53);
            M_Start_Soll_Zaehler_K5_1.value = false;
        }
        if(M_Start_Soll_Zaehler_K5_2.value)
        {
            Start_Z(44, 53);
            M_Start_Soll_Zaehler_K5_2.value = false;
        }
    }

    public void Stop_Soll_Zaehler_K5()
    {
        Stop_SZ_K5(44, 53);
    }

    /**
     * Stops and zeroes every SZ_3 timer that reached tK5_norm, by the same rule as Stop_SZ_K3.
     */
    public void Stop_SZ_K5(int xvon, int xbis)
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        li.value = xvon - 1;
        do
        {
            if(li.value > xbis - 1)
                break;
            if(tim.get(tim.item(li.value)) >= par.tK5_norm())
            {
                tim.modeSet(tim.item(li.value), 0);
                tim.reset(tim.item(li.value));
            }
            li.value++;
        } while(true);
    }

    /**
     * Books the longest IZ_3 timer's excess over tK5_norm and stops that timer alone. Example:
     * tK5_norm 8, Tverl_K5 0, A_Tverl_K5 0 and longest timer 11 give A_Tverl_K5 1, Tverl_K5 3 and
     * dTverl_K5 3. Ties go to the lowest position, and with no timer above 0 nothing is booked.
     */
    public void Stop_IZ_K5(int xvon, int xbis)
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        Lisa_Int li1 = lsa.dataFactory.newLocalInt(0);
        // Both start values are set per call, so nothing carries over from an earlier exit.
        gr_V_Z_K5.value = 0.0F;
        M_gr_Ist_Zaehler_K5.value = -1.0F;
        li.value = xvon - 1;
        do
        {
            if(li.value > xbis - 1)
                break;
            if(tim.get(tim.item(li.value)) > gr_V_Z_K5.value)
            {
                gr_V_Z_K5.value = tim.get(tim.item(li.value));
                M_gr_Ist_Zaehler_K5.value = tim.index(tim.item(li.value));
            }
            li.value++;
        } while(true);
        li1.value = xvon - 1;
        do
        {
            if(li1.value > xbis - 1)
                break;
            if(tim.index(tim.item(li1.value)) == M_gr_Ist_Zaehler_K5.value)
            {
                // Raised before the division, so the divisor is at least 1.
                A_Tverl_K5.value++;
                Tverl_K5.value = (Tverl_K5.value + gr_V_Z_K5.value) - par.tK5_norm();
                dTverl_K5.value = Tverl_K5.value / A_Tverl_K5.value;
                tim.modeSet(tim.item(li1.value), 0);
                tim.reset(tim.item(li1.value));
                break;
            }
            li1.value++;
        } while(true);
    }

    /**
     * Same as the Soll start, but in the IZ_3 range (54, 63). Both flags are set together with the
     * Soll flags, so each D3.1 vehicle gets one timer of each kind.
     */
    public void Start_Ist_Zaehler_K5()
    {
        if(M_Start_Ist_Zaehler_K5_1.value)
        {
            Start_Z(54, 63);
            M_Start_Ist_Zaehler_K5_1.value = false;
        }
        if(M_Start_Ist_Zaehler_K5_2.value)
        {
            Start_Z(54, 63);
            M_Start_Ist_Zaehler_K5_2.value = false;
        }
    }

    /**
     * Flag 1 comes from VD3.1. Flag 2 comes from a double step on VD3.1 or from Korrekturmodul.
     */
    public void Stop_Ist_Zaehler_K5()
    {
        if(M_Stop_Ist_Zaehler_K5_1.value)
        {
            Stop_IZ_K5(54, 63);
            M_Stop_Ist_Zaehler_K5_1.value = false;
        }
        if(M_Stop_Ist_Zaehler_K5_2.value)
        {
            Stop_IZ_K5(54, 63);
            M_Stop_Ist_Zaehler_K5_2.value = false;
        }
    }

    /**
     * Zero-based positions 43 to 52 are the SZ_3 timers and 53 to 62 the IZ_3 timers, the same
     * slots Start_Z reaches with (44, 53) and (54, 63).
     */
    public void Zaehler_K5_Vergleich()
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        Summe_Soll_Zaehler_K5.value = 0.0F;
        li.value = 43;
        do
        {
            if(li.value > 52)
                break;
            Summe_Soll_Zaehler_K5.value += tim.get(tim.item(li.value));
            li.value++;
        } while(true);
        Summe_Ist_Zaehler_K5.value = 0.0F;
        li.value = 53;
        do
        {
            if(li.value > 62)
                break;
            Summe_Ist_Zaehler_K5.value += tim.get(tim.item(li.value));
            li.value++;
        } while(true);
        // Only an Ist sum strictly above the Soll sum clears the flag; for example Soll 8 and Ist
        // 8 keep it true.
        if(Summe_Ist_Zaehler_K5.value > Summe_Soll_Zaehler_K5.value)
            K5_Verlustzeitfrei.value = false;
        else
            K5_Verlustzeitfrei.value = true;
    }

    /**
     * Counts Ist timers in mode 1 and compares them with vehicles counted in minus counted out,
     * using the counts IV_Erfassung stored this cycle. Example: D2.1 30, D2.2 25, VD2.1 28 and
     * VD2.2 24 leave 3, so four running IZ_2 timers set Alarm_K3 and three clear it.
     */
    public void Auswertemodul()
    {
        Lisa_Int li = lsa.dataFactory.newLocalInt(0);
        runningTimer_K3.value = 0.0F;
        li.value = 23;
        do
        {
            if(li.value > 42)
                break;
            if(tim.mode(tim.item(li.value)) == 1)
                runningTimer_K3.value++;
            li.value++;
        } while(true);
        if(runningTimer_K3.value > (M_DetZaehlwert_D2_1.value + M_DetZaehlwert_D2_2.value) - M_DetZaehlwert_VD2_1.value - M_DetZaehlwert_VD2_2.value)
            Alarm_K3.value = true;
        else
            Alarm_K3.value = false;
        runningTimer_K5.value = 0.0F;
        li.value = 53;
        do
        {
            if(li.value > 62)
                break;
            if(tim.mode(tim.item(li.value)) == 1)
                runningTimer_K5.value++;
            li.value++;
        } while(true);
        // K5 compares against D3.1 minus VD3.1 only.
        if(runningTimer_K5.value > M_DetZaehlwert_D3_1.value - M_DetZaehlwert_VD3_1.value)
            Alarm_K5.value = true;
        else
            Alarm_K5.value = false;
    }

    /**
     * Flags each exit detector whose count rose by exactly 2 since the last cycle. It must run
     * before IV_Erfassung overwrites the stored counts. Example: stored VD2.1 7, new 9 sets
     * Zaehlfehler_K3_1, while new 8 or 10 clears it.
     */
    public void Auswertemodul2()
    {
        if(det.zaehlwert(VD2_1) == M_DetZaehlwert_VD2_1.value + 2.0F)
            Zaehlfehler_K3_1.value = true;
        else
            Zaehlfehler_K3_1.value = false;
        if(det.zaehlwert(VD2_2) == M_DetZaehlwert_VD2_2.value + 2.0F)
            Zaehlfehler_K3_2.value = true;
        else
            Zaehlfehler_K3_2.value = false;
        if(det.zaehlwert(VD3_1) == M_DetZaehlwert_VD3_1.value + 2.0F)
            Zaehlfehler_K5.value = true;
        else
            Zaehlfehler_K5.value = false;
    }
}
