/*
 * Defines 74 shared constants, each pairing two drawable resource ids with the same suffix, ic_x
 * and icon_x, with suffixes running from c to z, then aa to az, then ba to bx. No lookup table or
 * list ties the constants together, so callers name a constant directly and read its two ids.
 */
package app.camera;

import eu.dalvifen.hockey.R;

/**
 * Immutable pair: both fields are final ints fixed by the constructor, so one instance can be
 * reused anywhere.
 */
public final class IconTheme {
    /**
     * Holds the R.drawable id of the ic_ variant.
     */
    public final int drawableRes;
    /**
     * Despite its name it holds a drawable id, R.drawable.icon_x in every constant, not a string
     * resource, so it has to be loaded as a drawable.
     */
    public final int labelRes;

    /**
     * Stores both ids unchecked; the two parameters share a type, so swapping them compiles and
     * only shows up as the wrong image.
     */
    public IconTheme(int drawableRes, int labelRes) {
        this.drawableRes = drawableRes;
        this.labelRes = labelRes;
    }

    /**
     * Single-letter suffixes c through z, 24 constants; for example iconK pairs ic_k with icon_k.
     */
    public static final IconTheme iconC = new IconTheme(R.drawable.ic_c, R.drawable.icon_c);
    public static final IconTheme iconD = new IconTheme(R.drawable.ic_d, R.drawable.icon_d);
    public static final IconTheme iconE = new IconTheme(R.drawable.ic_e, R.drawable.icon_e);
    public static final IconTheme iconF = new IconTheme(R.drawable.ic_f, R.drawable.icon_f);
    public static final IconTheme iconG = new IconTheme(R.drawable.ic_g, R.drawable.icon_g);
    public static final IconTheme iconH = new IconTheme(R.drawable.ic_h, R.drawable.icon_h);
    public static final IconTheme iconI = new IconTheme(R.drawable.ic_i, R.drawable.icon_i);
    public static final IconTheme iconJ = new IconTheme(R.drawable.ic_j, R.drawable.icon_j);
    public static final IconTheme iconK = new IconTheme(R.drawable.ic_k, R.drawable.icon_k);
    public static final IconTheme iconL = new IconTheme(R.drawable.ic_l, R.drawable.icon_l);
    public static final IconTheme iconM = new IconTheme(R.drawable.ic_m, R.drawable.icon_m);
    public static final IconTheme iconN = new IconTheme(R.drawable.ic_n, R.drawable.icon_n);
    public static final IconTheme iconO = new IconTheme(R.drawable.ic_o, R.drawable.icon_o);
    public static final IconTheme iconP = new IconTheme(R.drawable.ic_p, R.drawable.icon_p);
    public static final IconTheme iconQ = new IconTheme(R.drawable.ic_q, R.drawable.icon_q);
    public static final IconTheme iconR = new IconTheme(R.drawable.ic_r, R.drawable.icon_r);
    public static final IconTheme iconS = new IconTheme(R.drawable.ic_s, R.drawable.icon_s);
    public static final IconTheme iconT = new IconTheme(R.drawable.ic_t, R.drawable.icon_t);
    public static final IconTheme iconU = new IconTheme(R.drawable.ic_u, R.drawable.icon_u);
    public static final IconTheme iconV = new IconTheme(R.drawable.ic_v, R.drawable.icon_v);
    public static final IconTheme iconW = new IconTheme(R.drawable.ic_w, R.drawable.icon_w);
    public static final IconTheme iconX = new IconTheme(R.drawable.ic_x, R.drawable.icon_x);
    public static final IconTheme iconY = new IconTheme(R.drawable.ic_y, R.drawable.icon_y);
    public static final IconTheme iconZ = new IconTheme(R.drawable.ic_z, R.drawable.icon_z);
    /**
     * Two-letter suffixes aa through az, 26 constants in the same pattern; for example iconAm
     * pairs ic_am with icon_am.
     */
    public static final IconTheme iconAa = new IconTheme(R.drawable.ic_aa, R.drawable.icon_aa);
    public static final IconTheme iconAb = new IconTheme(R.drawable.ic_ab, R.drawable.icon_ab);
    public static final IconTheme iconAc = new IconTheme(R.drawable.ic_ac, R.drawable.icon_ac);
    public static final IconTheme iconAd = new IconTheme(R.drawable.ic_ad, R.drawable.icon_ad);
    public static final IconTheme iconAe = new IconTheme(R.drawable.ic_ae, R.drawable.icon_ae);
    public static final IconTheme iconAf = new IconTheme(R.drawable.ic_af, R.drawable.icon_af);
    public static final IconTheme iconAg = new IconTheme(R.drawable.ic_ag, R.drawable.icon_ag);
    public static final IconTheme iconAh = new IconTheme(R.drawable.ic_ah, R.drawable.icon_ah);
    public static final IconTheme iconAi = new IconTheme(R.drawable.ic_ai, R.drawable.icon_ai);
    public static final IconTheme iconAj = new IconTheme(R.drawable.ic_aj, R.drawable.icon_aj);
    public static final IconTheme iconAk = new IconTheme(R.drawable.ic_ak, R.drawable.icon_ak);
    public static final IconTheme iconAl = new IconTheme(R.drawable.ic_al, R.drawable.icon_al);
    public static final IconTheme iconAm = new IconTheme(R.drawable.ic_am, R.drawable.icon_am);
    public static final IconTheme iconAn = new IconTheme(R.drawable.ic_an, R.drawable.icon_an);
    public static final IconTheme iconAo = new IconTheme(R.drawable.ic_ao, R.drawable.icon_ao);
    public static final IconTheme iconAp = new IconTheme(R.drawable.ic_ap, R.drawable.icon_ap);
    public static final IconTheme iconAq = new IconTheme(R.drawable.ic_aq, R.drawable.icon_aq);
    public static final IconTheme iconAr = new IconTheme(R.drawable.ic_ar, R.drawable.icon_ar);
    public static final IconTheme iconAs = new IconTheme(R.drawable.ic_as, R.drawable.icon_as);
    public static final IconTheme iconAt = new IconTheme(R.drawable.ic_at, R.drawable.icon_at);
    public static final IconTheme iconAu = new IconTheme(R.drawable.ic_au, R.drawable.icon_au);
    public static final IconTheme iconAv = new IconTheme(R.drawable.ic_av, R.drawable.icon_av);
    public static final IconTheme iconAw = new IconTheme(R.drawable.ic_aw, R.drawable.icon_aw);
    public static final IconTheme iconAx = new IconTheme(R.drawable.ic_ax, R.drawable.icon_ax);
    public static final IconTheme iconAy = new IconTheme(R.drawable.ic_ay, R.drawable.icon_ay);
    public static final IconTheme iconAz = new IconTheme(R.drawable.ic_az, R.drawable.icon_az);
    /**
     * Suffixes ba through bx, 24 constants ending at iconBx; an entry after it would reference
     * ic_by and icon_by, and both drawables must exist for R to contain those fields and the class
     * to compile.
     */
    public static final IconTheme iconBa = new IconTheme(R.drawable.ic_ba, R.drawable.icon_ba);
    public static final IconTheme iconBb = new IconTheme(R.drawable.ic_bb, R.drawable.icon_bb);
    public static final IconTheme iconBc = new IconTheme(R.drawable.ic_bc, R.drawable.icon_bc);
    public static final IconTheme iconBd = new IconTheme(R.drawable.ic_bd, R.drawable.icon_bd);
    public static final IconTheme iconBe = new IconTheme(R.drawable.ic_be, R.drawable.icon_be);
    public static final IconTheme iconBf = new IconTheme(R.drawable.ic_bf, R.drawable.icon_bf);
    public static final IconTheme iconBg = new IconTheme(R.drawable.ic_bg, R.drawable.icon_bg);
    public static final IconTheme iconBh = new IconTheme(R.drawable.ic_bh, R.drawable.icon_bh);
    public static final IconTheme iconBi = new IconTheme(R.drawable.ic_bi, R.drawable.icon_bi);
    public static final IconTheme iconBj = new IconTheme(R.drawable.ic_bj, R.drawable.icon_bj);
    public static final IconTheme iconBk = new IconTheme(R.drawable.ic_bk, R.drawable.icon_bk);
    public static final IconTheme iconBl = new IconTheme(R.drawable.ic_bl, R.drawable.icon_bl);
    public static final IconTheme iconBm = new IconTheme(R.drawable.ic_bm, R.drawable.icon_bm);
    public static final IconTheme iconBn = new IconTheme(R.drawable.ic_bn, R.drawable.icon_bn);
    public static final IconTheme iconBo = new IconTheme(R.drawable.ic_bo, R.drawable.icon_bo);
    public static final IconTheme iconBp = new IconTheme(R.drawable.ic_bp, R.drawable.icon_bp);
    public static final IconTheme iconBq = new IconTheme(R.drawable.ic_bq, R.drawable.icon_bq);
    public static final IconTheme iconBr = new IconTheme(R.drawable.ic_br, R.drawable.icon_br);
    public static final IconTheme iconBs = new IconTheme(R.drawable.ic_bs, R.drawable.icon_bs);
    public static final IconTheme iconBt = new IconTheme(R.drawable.ic_bt, R.drawable.icon_bt);
    public static final IconTheme iconBu = new IconTheme(R.drawable.ic_bu, R.drawable.icon_bu);
    public static final IconTheme iconBv = new IconTheme(R.drawable.ic_bv, R.drawable.icon_bv);
    public static final IconTheme iconBw = new IconTheme(R.drawable.ic_bw, R.drawable.icon_bw);
    public static final IconTheme iconBx = new IconTheme(R.drawable.ic_bx, R.drawable.icon_bx);
}
