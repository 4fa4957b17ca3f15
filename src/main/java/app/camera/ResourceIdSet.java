/*
 * Holds fixed tables of nine int ids per set and returns one of them by position. Each constant is
 * built once during class initialisation through the constructor, which only copies its nine
 * arguments into final fields, so a set's contents never change after creation. A caller passes a
 * value to getIdAt, which asks mapping.IndexMapper.indexOf for a position and switches on it to
 * pick id0 through id8, with id2 as the fallback for any position outside 0 to 8. The 114
 * constants, SET_00 through SET_71, are declared out of offset order, but none refers to another,
 * so their textual order has no effect on their values.
 */
package app.camera;

import eu.dalvifen.hockey.Ap;

/**
 * Groups of nine style resource ids. Each set is named after the offset of its
 * first id within the style resources.
 */
public final class ResourceIdSet {
    /**
     * Position 0 for getIdAt and the value the set's offset is counted from: SET_00.id0 is
     * 2131951616 and SET_05.id0 is 2131951621, five higher, matching the 05 in its name.
     */
    public final int id0;
    /**
     * Position 1 for getIdAt; in SET_00 it is 2131951730, which is 114 above id0 and one above
     * SET_71's id0 of 2131951729, so column 1 picks up directly where column 0 ends.
     */
    public final int id1;
    /**
     * Position 2 for getIdAt, and also what getIdAt returns when the looked-up position falls
     * outside 0 to 8, so this field is each set's default answer as well.
     */
    public final int id2;
    public final int id3;
    /**
     * Position 4 for getIdAt; in SET_00 it is 2131952073, which sits 115 above id3's 2131951958
     * rather than the 114 seen between the earlier columns.
     */
    public final int id4;
    public final int id5;
    public final int id6;
    /**
     * Position 7 for getIdAt; in SET_00 it is 2131952434, which is 133 above id6's 2131952301, the
     * widest step between neighbouring columns of that set.
     */
    public final int id7;
    /**
     * Position 8, the last case getIdAt matches; in SET_00 it is 2131952548, 114 above id7.
     */
    public final int id8;

    /**
     * Copies the arguments into id0 to id8 in the order given, with no checks, so any int, a
     * repeated value or zero is stored exactly as passed. Because the fields are final and written
     * only here, what getIdAt returns for a set is fixed once this constructor returns; swapping
     * two arguments silently swaps the positions getIdAt returns them from.
     */
    public ResourceIdSet(int id0, int id1, int id2, int id3, int id4, int id5, int id6, int id7, int id8) {
        this.id0 = id0;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.id4 = id4;
        this.id5 = id5;
        this.id6 = id6;
        this.id7 = id7;
        this.id8 = id8;
    }

    /**
     * Returns the id stored at the position that mapping.IndexMapper.indexOf reports for value;
     * value itself is never compared here, so the result rests wholly on that mapping. Worked
     * example on SET_01: a position of 0 gives 2131951617, 4 gives 2131952074 and 8 gives
     * 2131952549.
     */
    public final int getIdAt(int value) {
        // Only the nine results 0 to 8 get their own case, and every case returns at once, so no
        // case falls through into the next.
        switch (mapping.IndexMapper.indexOf(value)) {
            // Position n maps to field idn in the same order as the constructor's parameters, so
            // the case list and the argument order of every table have to stay aligned.
            case 0:
                return this.id0;
            case 1:
                return this.id1;
            case 2:
                return this.id2;
            case 3:
                return this.id3;
            case 4:
                return this.id4;
            case 5:
                return this.id5;
            case 6:
                return this.id6;
            case 7:
                return this.id7;
            case 8:
                return this.id8;
            // Any other position, negative such as -1 or too large such as 9, returns id2 instead
            // of throwing. On SET_00 that is 2131951844, the same value position 2 yields, so the
            // result alone cannot tell an unmatched value apart from position 2.
            default:
                int unused = Ap.sharedState;
                return this.id2;
        }
    }

    /**
     * Declared first, though its values sit ten above SET_00's in every column: 2131951626 -
     * 2131951616 = 10 for id0 and 2131951740 - 2131951730 = 10 for id1, the 0A in its name read as
     * hex.
     */
    public static final ResourceIdSet SET_0A = new ResourceIdSet(
            2131951626,
            2131951740,
            2131951854,
            2131951968,
            2131952083,
            2131952197,
            2131952311,
            2131952444,
            2131952558
    );
    /**
     * Base of the series that the other sets are offset from. Within it the columns step by 114
     * from id0 to id1, from id1 to id2 and from id2 to id3, by 115 to id4, by 114 to id5 and id6,
     * by 133 to id7 and by 114 to id8; for example 2131951730 - 2131951616 = 114.
     */
    public static final ResourceIdSet SET_00 = new ResourceIdSet(
            2131951616,
            2131951730,
            2131951844,
            2131951958,
            2131952073,
            2131952187,
            2131952301,
            2131952434,
            2131952548
    );
    /**
     * Offset 0x68 is 104, and each value here is SET_00's value in the same position plus 104, for
     * example 2131951616 + 104 = 2131951720 for id0 and 2131952548 + 104 = 2131952652 for id8.
     */
    public static final ResourceIdSet SET_68 = new ResourceIdSet(
            2131951720,
            2131951834,
            2131951948,
            2131952062,
            2131952177,
            2131952291,
            2131952405,
            2131952538,
            2131952652
    );
    /**
     * Offset 0x14 is 20: id0 is 2131951616 + 20 = 2131951636 and id7 is 2131952434 + 20 =
     * 2131952454, both matching SET_00 shifted by 20.
     */
    public static final ResourceIdSet SET_14 = new ResourceIdSet(
            2131951636,
            2131951750,
            2131951864,
            2131951978,
            2131952093,
            2131952207,
            2131952321,
            2131952454,
            2131952568
    );
    /**
     * Each of the nine values is exactly one above SET_00's in the same position, 2131951617
     * against 2131951616 for id0 and 2131952549 against 2131952548 for id8; the sets from here
     * through SET_09 keep rising by one per step in every column.
     */
    public static final ResourceIdSet SET_01 = new ResourceIdSet(
            2131951617,
            2131951731,
            2131951845,
            2131951959,
            2131952074,
            2131952188,
            2131952302,
            2131952435,
            2131952549
    );
    public static final ResourceIdSet SET_02 = new ResourceIdSet(
            2131951618,
            2131951732,
            2131951846,
            2131951960,
            2131952075,
            2131952189,
            2131952303,
            2131952436,
            2131952550
    );
    public static final ResourceIdSet SET_03 = new ResourceIdSet(
            2131951619,
            2131951733,
            2131951847,
            2131951961,
            2131952076,
            2131952190,
            2131952304,
            2131952437,
            2131952551
    );
    public static final ResourceIdSet SET_04 = new ResourceIdSet(
            2131951620,
            2131951734,
            2131951848,
            2131951962,
            2131952077,
            2131952191,
            2131952305,
            2131952438,
            2131952552
    );
    public static final ResourceIdSet SET_05 = new ResourceIdSet(
            2131951621,
            2131951735,
            2131951849,
            2131951963,
            2131952078,
            2131952192,
            2131952306,
            2131952439,
            2131952553
    );
    public static final ResourceIdSet SET_06 = new ResourceIdSet(
            2131951622,
            2131951736,
            2131951850,
            2131951964,
            2131952079,
            2131952193,
            2131952307,
            2131952440,
            2131952554
    );
    public static final ResourceIdSet SET_07 = new ResourceIdSet(
            2131951623,
            2131951737,
            2131951851,
            2131951965,
            2131952080,
            2131952194,
            2131952308,
            2131952441,
            2131952555
    );
    public static final ResourceIdSet SET_08 = new ResourceIdSet(
            2131951624,
            2131951738,
            2131951852,
            2131951966,
            2131952081,
            2131952195,
            2131952309,
            2131952442,
            2131952556
    );
    /**
     * Ends the run that SET_00 starts; the next value up in each column belongs to SET_0A,
     * declared first in the class, for example id0 2131951625 followed by 2131951626 and id8
     * 2131952557 followed by 2131952558.
     */
    public static final ResourceIdSet SET_09 = new ResourceIdSet(
            2131951625,
            2131951739,
            2131951853,
            2131951967,
            2131952082,
            2131952196,
            2131952310,
            2131952443,
            2131952557
    );
    /**
     * Offset 0x69 is 105, so id0 is 2131951616 + 105 = 2131951721; it continues the column run
     * from SET_68, which is declared between SET_0A and SET_14 rather than next to it.
     */
    public static final ResourceIdSet SET_69 = new ResourceIdSet(
            2131951721,
            2131951835,
            2131951949,
            2131952063,
            2131952178,
            2131952292,
            2131952406,
            2131952539,
            2131952653
    );
    public static final ResourceIdSet SET_6A = new ResourceIdSet(
            2131951722,
            2131951836,
            2131951950,
            2131952064,
            2131952179,
            2131952293,
            2131952407,
            2131952540,
            2131952654
    );
    public static final ResourceIdSet SET_6B = new ResourceIdSet(
            2131951723,
            2131951837,
            2131951951,
            2131952065,
            2131952180,
            2131952294,
            2131952408,
            2131952541,
            2131952655
    );
    public static final ResourceIdSet SET_6C = new ResourceIdSet(
            2131951724,
            2131951838,
            2131951952,
            2131952066,
            2131952181,
            2131952295,
            2131952409,
            2131952542,
            2131952656
    );
    public static final ResourceIdSet SET_6D = new ResourceIdSet(
            2131951725,
            2131951839,
            2131951953,
            2131951953,
            2131952182,
            2131952296,
            2131952410,
            2131952543,
            2131952657
    );
    public static final ResourceIdSet SET_6E = new ResourceIdSet(
            2131951726,
            2131951840,
            2131951954,
            2131952067,
            2131952183,
            2131952297,
            2131952411,
            2131952544,
            2131952658
    );
    public static final ResourceIdSet SET_6F = new ResourceIdSet(
            2131951727,
            2131951841,
            2131951955,
            2131952068,
            2131952184,
            2131952298,
            2131952412,
            2131952545,
            2131952659
    );
    public static final ResourceIdSet SET_70 = new ResourceIdSet(
            2131951728,
            2131951842,
            2131951956,
            2131952069,
            2131952185,
            2131952299,
            2131952413,
            2131952546,
            2131952660
    );
    /**
     * Highest offset, 0x71 = 113. Its id0 2131951729 is one below SET_00's id1 2131951730, so
     * column 0 across all 114 sets fills the consecutive ids from 2131951616 to 2131951729. Its
     * id6 2131952414 is the top of column 6 while column 7 starts at SET_00's 2131952434, leaving
     * 19 ids between them that no set here holds.
     */
    public static final ResourceIdSet SET_71 = new ResourceIdSet(
            2131951729,
            2131951843,
            2131951957,
            2131952070,
            2131952186,
            2131952300,
            2131952414,
            2131952547,
            2131952661
    );
    /**
     * Offset 0x15 is 21: id0 2131951637 is one above SET_14's 2131951636, and this set begins a
     * run through SET_1D that is declared ahead of SET_0B to SET_13.
     */
    public static final ResourceIdSet SET_15 = new ResourceIdSet(
            2131951637,
            2131951751,
            2131951865,
            2131951979,
            2131952094,
            2131952208,
            2131952322,
            2131952455,
            2131952569
    );
    public static final ResourceIdSet SET_16 = new ResourceIdSet(
            2131951638,
            2131951752,
            2131951866,
            2131951980,
            2131952095,
            2131952209,
            2131952323,
            2131952456,
            2131952570
    );
    public static final ResourceIdSet SET_17 = new ResourceIdSet(
            2131951639,
            2131951753,
            2131951867,
            2131951981,
            2131952096,
            2131952210,
            2131952324,
            2131952457,
            2131952571
    );
    public static final ResourceIdSet SET_18 = new ResourceIdSet(
            2131951640,
            2131951754,
            2131951868,
            2131951982,
            2131952097,
            2131952211,
            2131952325,
            2131952458,
            2131952572
    );
    public static final ResourceIdSet SET_19 = new ResourceIdSet(
            2131951641,
            2131951755,
            2131951869,
            2131951983,
            2131952098,
            2131952212,
            2131952326,
            2131952459,
            2131952573
    );
    public static final ResourceIdSet SET_1A = new ResourceIdSet(
            2131951642,
            2131951756,
            2131951870,
            2131951984,
            2131952099,
            2131952213,
            2131952327,
            2131952460,
            2131952574
    );
    public static final ResourceIdSet SET_1B = new ResourceIdSet(
            2131951643,
            2131951757,
            2131951871,
            2131951985,
            2131952100,
            2131952214,
            2131952328,
            2131952461,
            2131952575
    );
    public static final ResourceIdSet SET_1C = new ResourceIdSet(
            2131951644,
            2131951758,
            2131951872,
            2131951986,
            2131952101,
            2131952215,
            2131952329,
            2131952462,
            2131952576
    );
    public static final ResourceIdSet SET_1D = new ResourceIdSet(
            2131951645,
            2131951759,
            2131951873,
            2131951987,
            2131952102,
            2131952216,
            2131952330,
            2131952463,
            2131952577
    );
    /**
     * Resumes the run that SET_0A began, with id0 2131951627 one above SET_0A's, even though
     * SET_14 to SET_1D are declared between them; callers reach a set only through its field name,
     * so where it is declared changes nothing.
     */
    public static final ResourceIdSet SET_0B = new ResourceIdSet(
            2131951627,
            2131951741,
            2131951855,
            2131951969,
            2131952084,
            2131952198,
            2131952312,
            2131952445,
            2131952559
    );
    public static final ResourceIdSet SET_0C = new ResourceIdSet(
            2131951628,
            2131951742,
            2131951856,
            2131951970,
            2131952085,
            2131952199,
            2131952313,
            2131952446,
            2131952560
    );
    public static final ResourceIdSet SET_0D = new ResourceIdSet(
            2131951629,
            2131951743,
            2131951857,
            2131951971,
            2131952086,
            2131952200,
            2131952314,
            2131952447,
            2131952561
    );
    public static final ResourceIdSet SET_0E = new ResourceIdSet(
            2131951630,
            2131951744,
            2131951858,
            2131951972,
            2131952087,
            2131952201,
            2131952315,
            2131952448,
            2131952562
    );
    public static final ResourceIdSet SET_0F = new ResourceIdSet(
            2131951631,
            2131951745,
            2131951859,
            2131951973,
            2131952088,
            2131952202,
            2131952316,
            2131952449,
            2131952563
    );
    public static final ResourceIdSet SET_10 = new ResourceIdSet(
            2131951632,
            2131951746,
            2131951860,
            2131951974,
            2131952089,
            2131952203,
            2131952317,
            2131952450,
            2131952564
    );
    public static final ResourceIdSet SET_11 = new ResourceIdSet(
            2131951633,
            2131951747,
            2131951861,
            2131951975,
            2131952090,
            2131952204,
            2131952318,
            2131952451,
            2131952565
    );
    public static final ResourceIdSet SET_12 = new ResourceIdSet(
            2131951634,
            2131951748,
            2131951862,
            2131951976,
            2131952091,
            2131952205,
            2131952319,
            2131952452,
            2131952566
    );
    /**
     * Offset 0x13 is 19: id0 is 2131951635, directly below SET_14's 2131951636, closing the gap
     * between the run ending here and the one that SET_14 opens.
     */
    public static final ResourceIdSet SET_13 = new ResourceIdSet(
            2131951635,
            2131951749,
            2131951863,
            2131951977,
            2131952092,
            2131952206,
            2131952320,
            2131952453,
            2131952567
    );
    /**
     * From here to SET_67 the sets are declared in ascending offset order, each column one higher
     * than in the set before it, for example id0 2131951646 here and 2131951647 in SET_1F.
     */
    public static final ResourceIdSet SET_1E = new ResourceIdSet(
            2131951646,
            2131951760,
            2131951874,
            2131951988,
            2131952103,
            2131952217,
            2131952331,
            2131952464,
            2131952578
    );
    public static final ResourceIdSet SET_1F = new ResourceIdSet(
            2131951647,
            2131951761,
            2131951875,
            2131951989,
            2131952104,
            2131952218,
            2131952332,
            2131952465,
            2131952579
    );
    public static final ResourceIdSet SET_20 = new ResourceIdSet(
            2131951648,
            2131951762,
            2131951876,
            2131951990,
            2131952105,
            2131952219,
            2131952333,
            2131952466,
            2131952580
    );
    public static final ResourceIdSet SET_21 = new ResourceIdSet(
            2131951649,
            2131951763,
            2131951877,
            2131951991,
            2131952106,
            2131952220,
            2131952334,
            2131952467,
            2131952581
    );
    public static final ResourceIdSet SET_22 = new ResourceIdSet(
            2131951650,
            2131951764,
            2131951878,
            2131951992,
            2131952107,
            2131952221,
            2131952335,
            2131952468,
            2131952582
    );
    public static final ResourceIdSet SET_23 = new ResourceIdSet(
            2131951651,
            2131951765,
            2131951879,
            2131951993,
            2131952108,
            2131952222,
            2131952336,
            2131952469,
            2131952583
    );
    public static final ResourceIdSet SET_24 = new ResourceIdSet(
            2131951652,
            2131951766,
            2131951880,
            2131951994,
            2131952109,
            2131952223,
            2131952337,
            2131952470,
            2131952584
    );
    public static final ResourceIdSet SET_25 = new ResourceIdSet(
            2131951653,
            2131951767,
            2131951881,
            2131951995,
            2131952110,
            2131952224,
            2131952338,
            2131952471,
            2131952585
    );
    public static final ResourceIdSet SET_26 = new ResourceIdSet(
            2131951654,
            2131951768,
            2131951882,
            2131951996,
            2131952111,
            2131952225,
            2131952339,
            2131952472,
            2131952586
    );
    public static final ResourceIdSet SET_27 = new ResourceIdSet(
            2131951655,
            2131951769,
            2131951883,
            2131951997,
            2131952112,
            2131952226,
            2131952340,
            2131952473,
            2131952587
    );
    public static final ResourceIdSet SET_28 = new ResourceIdSet(
            2131951656,
            2131951770,
            2131951884,
            2131951998,
            2131952113,
            2131952227,
            2131952341,
            2131952474,
            2131952588
    );
    public static final ResourceIdSet SET_29 = new ResourceIdSet(
            2131951657,
            2131951771,
            2131951885,
            2131951999,
            2131952114,
            2131952228,
            2131952342,
            2131952475,
            2131952589
    );
    /**
     * Offset 0x2A is 42: id3 is 2131951958 + 42 = 2131952000 and id4 is 2131952073 + 42 =
     * 2131952115, both SET_00's values shifted by the offset.
     */
    public static final ResourceIdSet SET_2A = new ResourceIdSet(
            2131951658,
            2131951772,
            2131951886,
            2131952000,
            2131952115,
            2131952229,
            2131952343,
            2131952476,
            2131952590
    );
    public static final ResourceIdSet SET_2B = new ResourceIdSet(
            2131951659,
            2131951773,
            2131951887,
            2131952001,
            2131952116,
            2131952230,
            2131952344,
            2131952477,
            2131952591
    );
    public static final ResourceIdSet SET_2C = new ResourceIdSet(
            2131951660,
            2131951774,
            2131951888,
            2131952002,
            2131952117,
            2131952231,
            2131952345,
            2131952478,
            2131952592
    );
    public static final ResourceIdSet SET_2D = new ResourceIdSet(
            2131951661,
            2131951775,
            2131951889,
            2131952003,
            2131952118,
            2131952232,
            2131952346,
            2131952479,
            2131952593
    );
    public static final ResourceIdSet SET_2E = new ResourceIdSet(
            2131951662,
            2131951776,
            2131951890,
            2131952004,
            2131952119,
            2131952233,
            2131952347,
            2131952480,
            2131952594
    );
    public static final ResourceIdSet SET_2F = new ResourceIdSet(
            2131951663,
            2131951777,
            2131951891,
            2131952005,
            2131952120,
            2131952234,
            2131952348,
            2131952481,
            2131952595
    );
    public static final ResourceIdSet SET_30 = new ResourceIdSet(
            2131951664,
            2131951778,
            2131951892,
            2131952006,
            2131952121,
            2131952235,
            2131952349,
            2131952482,
            2131952596
    );
    public static final ResourceIdSet SET_31 = new ResourceIdSet(
            2131951665,
            2131951779,
            2131951893,
            2131952007,
            2131952122,
            2131952236,
            2131952350,
            2131952483,
            2131952597
    );
    public static final ResourceIdSet SET_32 = new ResourceIdSet(
            2131951666,
            2131951780,
            2131951894,
            2131952008,
            2131952123,
            2131952237,
            2131952351,
            2131952484,
            2131952598
    );
    public static final ResourceIdSet SET_33 = new ResourceIdSet(
            2131951667,
            2131951781,
            2131951895,
            2131952009,
            2131952124,
            2131952238,
            2131952352,
            2131952485,
            2131952599
    );
    public static final ResourceIdSet SET_34 = new ResourceIdSet(
            2131951668,
            2131951782,
            2131951896,
            2131952010,
            2131952125,
            2131952239,
            2131952353,
            2131952486,
            2131952600
    );
    public static final ResourceIdSet SET_35 = new ResourceIdSet(
            2131951669,
            2131951783,
            2131951897,
            2131952011,
            2131952126,
            2131952240,
            2131952354,
            2131952487,
            2131952601
    );
    public static final ResourceIdSet SET_36 = new ResourceIdSet(
            2131951670,
            2131951784,
            2131951898,
            2131952012,
            2131952127,
            2131952241,
            2131952355,
            2131952488,
            2131952602
    );
    public static final ResourceIdSet SET_37 = new ResourceIdSet(
            2131951671,
            2131951785,
            2131951899,
            2131952013,
            2131952128,
            2131952242,
            2131952356,
            2131952489,
            2131952603
    );
    public static final ResourceIdSet SET_38 = new ResourceIdSet(
            2131951672,
            2131951786,
            2131951900,
            2131952014,
            2131952129,
            2131952243,
            2131952357,
            2131952490,
            2131952604
    );
    public static final ResourceIdSet SET_39 = new ResourceIdSet(
            2131951673,
            2131951787,
            2131951901,
            2131952015,
            2131952130,
            2131952244,
            2131952358,
            2131952491,
            2131952605
    );
    public static final ResourceIdSet SET_3A = new ResourceIdSet(
            2131951674,
            2131951788,
            2131951902,
            2131952016,
            2131952131,
            2131952245,
            2131952359,
            2131952492,
            2131952606
    );
    public static final ResourceIdSet SET_3B = new ResourceIdSet(
            2131951675,
            2131951789,
            2131951903,
            2131952017,
            2131952132,
            2131952246,
            2131952360,
            2131952493,
            2131952607
    );
    public static final ResourceIdSet SET_3C = new ResourceIdSet(
            2131951676,
            2131951790,
            2131951904,
            2131952018,
            2131952133,
            2131952247,
            2131952361,
            2131952494,
            2131952608
    );
    public static final ResourceIdSet SET_3D = new ResourceIdSet(
            2131951677,
            2131951791,
            2131951905,
            2131952019,
            2131952134,
            2131952248,
            2131952362,
            2131952495,
            2131952609
    );
    public static final ResourceIdSet SET_3E = new ResourceIdSet(
            2131951678,
            2131951792,
            2131951906,
            2131952020,
            2131952135,
            2131952249,
            2131952363,
            2131952496,
            2131952610
    );
    public static final ResourceIdSet SET_3F = new ResourceIdSet(
            2131951679,
            2131951793,
            2131951907,
            2131952021,
            2131952136,
            2131952250,
            2131952364,
            2131952497,
            2131952611
    );
    /**
     * Offset 0x40 is 64: id4 is 2131952073 + 64 = 2131952137 and id7 is 2131952434 + 64 =
     * 2131952498, matching the values listed here.
     */
    public static final ResourceIdSet SET_40 = new ResourceIdSet(
            2131951680,
            2131951794,
            2131951908,
            2131952022,
            2131952137,
            2131952251,
            2131952365,
            2131952498,
            2131952612
    );
    public static final ResourceIdSet SET_41 = new ResourceIdSet(
            2131951681,
            2131951795,
            2131951909,
            2131952023,
            2131952138,
            2131952252,
            2131952366,
            2131952499,
            2131952613
    );
    public static final ResourceIdSet SET_42 = new ResourceIdSet(
            2131951682,
            2131951796,
            2131951910,
            2131952024,
            2131952139,
            2131952253,
            2131952367,
            2131952500,
            2131952614
    );
    public static final ResourceIdSet SET_43 = new ResourceIdSet(
            2131951683,
            2131951797,
            2131951911,
            2131952025,
            2131952140,
            2131952254,
            2131952368,
            2131952501,
            2131952615
    );
    public static final ResourceIdSet SET_44 = new ResourceIdSet(
            2131951684,
            2131951798,
            2131951912,
            2131952026,
            2131952141,
            2131952255,
            2131952369,
            2131952502,
            2131952616
    );
    public static final ResourceIdSet SET_45 = new ResourceIdSet(
            2131951685,
            2131951799,
            2131951913,
            2131952027,
            2131952142,
            2131952256,
            2131952370,
            2131952503,
            2131952617
    );
    public static final ResourceIdSet SET_46 = new ResourceIdSet(
            2131951686,
            2131951800,
            2131951914,
            2131952028,
            2131952143,
            2131952257,
            2131952371,
            2131952504,
            2131952618
    );
    public static final ResourceIdSet SET_47 = new ResourceIdSet(
            2131951687,
            2131951801,
            2131951915,
            2131952029,
            2131952144,
            2131952258,
            2131952372,
            2131952505,
            2131952619
    );
    public static final ResourceIdSet SET_48 = new ResourceIdSet(
            2131951688,
            2131951802,
            2131951916,
            2131952030,
            2131952145,
            2131952259,
            2131952373,
            2131952506,
            2131952620
    );
    public static final ResourceIdSet SET_49 = new ResourceIdSet(
            2131951689,
            2131951803,
            2131951917,
            2131952031,
            2131952146,
            2131952260,
            2131952374,
            2131952507,
            2131952621
    );
    public static final ResourceIdSet SET_4A = new ResourceIdSet(
            2131951690,
            2131951804,
            2131951918,
            2131952032,
            2131952147,
            2131952261,
            2131952375,
            2131952508,
            2131952622
    );
    public static final ResourceIdSet SET_4B = new ResourceIdSet(
            2131951691,
            2131951805,
            2131951919,
            2131952033,
            2131952148,
            2131952262,
            2131952376,
            2131952509,
            2131952623
    );
    public static final ResourceIdSet SET_4C = new ResourceIdSet(
            2131951692,
            2131951806,
            2131951920,
            2131952034,
            2131952149,
            2131952263,
            2131952377,
            2131952510,
            2131952624
    );
    public static final ResourceIdSet SET_4D = new ResourceIdSet(
            2131951693,
            2131951807,
            2131951921,
            2131952035,
            2131952150,
            2131952264,
            2131952378,
            2131952511,
            2131952625
    );
    public static final ResourceIdSet SET_4E = new ResourceIdSet(
            2131951694,
            2131951808,
            2131951922,
            2131952036,
            2131952151,
            2131952265,
            2131952379,
            2131952512,
            2131952626
    );
    public static final ResourceIdSet SET_4F = new ResourceIdSet(
            2131951695,
            2131951809,
            2131951923,
            2131952037,
            2131952152,
            2131952266,
            2131952380,
            2131952513,
            2131952627
    );
    /**
     * Offset 0x50 is 80: id0 is 2131951616 + 80 = 2131951696 and id8 is 2131952548 + 80 =
     * 2131952628.
     */
    public static final ResourceIdSet SET_50 = new ResourceIdSet(
            2131951696,
            2131951810,
            2131951924,
            2131952038,
            2131952153,
            2131952267,
            2131952381,
            2131952514,
            2131952628
    );
    public static final ResourceIdSet SET_51 = new ResourceIdSet(
            2131951697,
            2131951811,
            2131951925,
            2131952039,
            2131952154,
            2131952268,
            2131952382,
            2131952515,
            2131952629
    );
    public static final ResourceIdSet SET_52 = new ResourceIdSet(
            2131951698,
            2131951812,
            2131951926,
            2131952040,
            2131952155,
            2131952269,
            2131952383,
            2131952516,
            2131952630
    );
    public static final ResourceIdSet SET_53 = new ResourceIdSet(
            2131951699,
            2131951813,
            2131951927,
            2131952041,
            2131952156,
            2131952270,
            2131952384,
            2131952517,
            2131952631
    );
    public static final ResourceIdSet SET_54 = new ResourceIdSet(
            2131951700,
            2131951814,
            2131951928,
            2131952042,
            2131952157,
            2131952271,
            2131952385,
            2131952518,
            2131952632
    );
    public static final ResourceIdSet SET_55 = new ResourceIdSet(
            2131951701,
            2131951815,
            2131951929,
            2131952043,
            2131952158,
            2131952272,
            2131952386,
            2131952519,
            2131952633
    );
    public static final ResourceIdSet SET_56 = new ResourceIdSet(
            2131951702,
            2131951816,
            2131951930,
            2131952044,
            2131952159,
            2131952273,
            2131952387,
            2131952520,
            2131952634
    );
    public static final ResourceIdSet SET_57 = new ResourceIdSet(
            2131951703,
            2131951817,
            2131951931,
            2131952045,
            2131952160,
            2131952274,
            2131952388,
            2131952521,
            2131952635
    );
    public static final ResourceIdSet SET_58 = new ResourceIdSet(
            2131951704,
            2131951818,
            2131951932,
            2131952046,
            2131952161,
            2131952275,
            2131952389,
            2131952522,
            2131952636
    );
    public static final ResourceIdSet SET_59 = new ResourceIdSet(
            2131951705,
            2131951819,
            2131951933,
            2131952047,
            2131952162,
            2131952276,
            2131952390,
            2131952523,
            2131952637
    );
    public static final ResourceIdSet SET_5A = new ResourceIdSet(
            2131951706,
            2131951820,
            2131951934,
            2131952048,
            2131952163,
            2131952277,
            2131952391,
            2131952524,
            2131952638
    );
    public static final ResourceIdSet SET_5B = new ResourceIdSet(
            2131951707,
            2131951821,
            2131951935,
            2131952049,
            2131952164,
            2131952278,
            2131952392,
            2131952525,
            2131952639
    );
    public static final ResourceIdSet SET_5C = new ResourceIdSet(
            2131951708,
            2131951822,
            2131951936,
            2131952050,
            2131952165,
            2131952279,
            2131952393,
            2131952526,
            2131952640
    );
    public static final ResourceIdSet SET_5D = new ResourceIdSet(
            2131951709,
            2131951823,
            2131951937,
            2131952051,
            2131952166,
            2131952280,
            2131952394,
            2131952527,
            2131952641
    );
    public static final ResourceIdSet SET_5E = new ResourceIdSet(
            2131951710,
            2131951824,
            2131951938,
            2131952052,
            2131952167,
            2131952281,
            2131952395,
            2131952528,
            2131952642
    );
    public static final ResourceIdSet SET_5F = new ResourceIdSet(
            2131951711,
            2131951825,
            2131951939,
            2131952053,
            2131952168,
            2131952282,
            2131952396,
            2131952529,
            2131952643
    );
    public static final ResourceIdSet SET_60 = new ResourceIdSet(
            2131951712,
            2131951826,
            2131951940,
            2131952054,
            2131952169,
            2131952283,
            2131952397,
            2131952530,
            2131952644
    );
    public static final ResourceIdSet SET_61 = new ResourceIdSet(
            2131951713,
            2131951827,
            2131951941,
            2131952055,
            2131952170,
            2131952284,
            2131952398,
            2131952531,
            2131952645
    );
    public static final ResourceIdSet SET_62 = new ResourceIdSet(
            2131951714,
            2131951828,
            2131951942,
            2131952056,
            2131952171,
            2131952285,
            2131952399,
            2131952532,
            2131952646
    );
    public static final ResourceIdSet SET_63 = new ResourceIdSet(
            2131951715,
            2131951829,
            2131951943,
            2131952057,
            2131952172,
            2131952286,
            2131952400,
            2131952533,
            2131952647
    );
    public static final ResourceIdSet SET_64 = new ResourceIdSet(
            2131951716,
            2131951830,
            2131951944,
            2131952058,
            2131952173,
            2131952287,
            2131952401,
            2131952534,
            2131952648
    );
    public static final ResourceIdSet SET_65 = new ResourceIdSet(
            2131951717,
            2131951831,
            2131951945,
            2131952059,
            2131952174,
            2131952288,
            2131952402,
            2131952535,
            2131952649
    );
    public static final ResourceIdSet SET_66 = new ResourceIdSet(
            2131951718,
            2131951832,
            2131951946,
            2131952060,
            2131952175,
            2131952289,
            2131952403,
            2131952536,
            2131952650
    );
    /**
     * Declared last, yet not the highest offset: SET_68 through SET_71 continue its columns, so
     * its id0 2131951719 is followed by SET_68's 2131951720 and its id8 2131952651 by SET_68's
     * 2131952652.
     */
    public static final ResourceIdSet SET_67 = new ResourceIdSet(
            2131951719,
            2131951833,
            2131951947,
            2131952061,
            2131952176,
            2131952290,
            2131952404,
            2131952537,
            2131952651
    );
}
