/*
 * Groups public int constants and int arrays into a flat table of fixed values, with no methods,
 * no changing state and no call order. The scalar fields are small numbers that mostly restart at
 * zero and climb by one in runs. The arrays hold larger values listed in ascending order. Nothing
 * in the class links a scalar to an array, so any pairing lives in the code that reads them. The
 * scalars are compile-time constants copied into callers, while the arrays are shared objects read
 * at run time.
 */
package android.support.v7.a;

/**
 * The class is final and has only static members, so it acts as a namespace; the implicit public
 * constructor still exists, though nothing here uses an instance.
 */
public final class k {

  /**
   * A through D run from 2 to 5, and F and G restart at 0, so the same number recurs under many
   * names and a value alone cannot tell which run it belongs to.
   */
  public static final int A = 2;
  public static final int B = 3;
  public static final int C = 4;
  public static final int D = 5;
  public static final int F = 0;
  public static final int G = 1;
  public static final int I = 0;
  public static final int J = 1;
  public static final int K = 2;
  public static final int L = 3;
  public static final int M = 4;
  public static final int N = 5;
  public static final int O = 6;
  public static final int Q = 1;
  public static final int S = 0;
  public static final int T = 1;
  public static final int U = 2;
  public static final int V = 3;
  public static final int X = 0;
  public static final int Y = 1;
  public static final int Z = 2;
  /**
   * aA to aC and aF to aN each start again at 0 and step by 1; aN reaches 8, the ninth slot of its
   * run.
   */
  public static final int aA = 0;
  public static final int aB = 1;
  public static final int aC = 2;
  public static final int aF = 0;
  public static final int aG = 1;
  public static final int aH = 2;
  public static final int aI = 3;
  public static final int aJ = 4;
  public static final int aK = 5;
  public static final int aL = 6;
  public static final int aM = 7;
  public static final int aN = 8;
  /**
   * aP jumps from 0 straight to 3, so this pair is not a contiguous run like its neighbours.
   */
  public static final int aP = 0;
  public static final int aQ = 3;
  public static final int aS = 0;
  public static final int aT = 1;
  public static final int aV = 0;
  public static final int aW = 1;
  public static final int aX = 2;
  public static final int aY = 3;
  public static final int aZ = 4;
  public static final int aa = 3;
  public static final int ab = 4;
  public static final int ac = 5;
  public static final int ad = 6;
  public static final int ag = 0;
  public static final int ah = 1;
  /**
   * ai is 78, and aj to as then climb from 105 to 114; af below holds 115 entries, so 114 is its
   * last valid position and anything higher would throw ArrayIndexOutOfBoundsException if used to
   * index af.
   */
  public static final int ai = 78;
  public static final int aj = 105;
  public static final int ak = 106;
  public static final int al = 107;
  public static final int am = 108;
  public static final int an = 109;
  public static final int ao = 110;
  public static final int ap = 111;
  public static final int aq = 112;
  public static final int ar = 113;
  public static final int as = 114;
  /**
   * Lone zero-valued fields such as au, aw, u, w and z have no follower, and each is the same int
   * 0 as every other run start.
   */
  public static final int au = 0;
  public static final int aw = 0;
  public static final int ax = 1;
  public static final int ay = 2;
  /**
   * b, c, d and e belong with f through s further down, a sequence that skips 4 to 6, 8, 11, 16,
   * 18, 19, 21, 23 and 24 instead of counting by one.
   */
  public static final int b = 0;
  public static final int bA = 1;
  public static final int bB = 2;
  public static final int bE = 0;
  public static final int bF = 1;
  /**
   * bH through bX run from 0 to 16 with no gap, seventeen consecutive values.
   */
  public static final int bH = 0;
  public static final int bI = 1;
  public static final int bJ = 2;
  public static final int bK = 3;
  public static final int bL = 4;
  public static final int bM = 5;
  public static final int bN = 6;
  public static final int bO = 7;
  public static final int bP = 8;
  public static final int bQ = 9;
  public static final int bR = 10;
  public static final int bS = 11;
  public static final int bT = 12;
  public static final int bU = 13;
  public static final int bV = 14;
  public static final int bW = 15;
  public static final int bX = 16;
  public static final int bZ = 0;
  public static final int ba = 5;
  /**
   * bc through bs span the same 0 to 16 as bH to bX, so when matching fields compare names, not
   * values.
   */
  public static final int bc = 0;
  public static final int bd = 1;
  public static final int be = 2;
  public static final int bf = 3;
  public static final int bg = 4;
  public static final int bh = 5;
  public static final int bi = 6;
  public static final int bj = 7;
  public static final int bk = 8;
  public static final int bl = 9;
  public static final int bm = 10;
  public static final int bn = 11;
  public static final int bo = 12;
  public static final int bp = 13;
  public static final int bq = 14;
  public static final int br = 15;
  public static final int bs = 16;
  /**
   * bu to bx go 1, 5, 7, 8, which leaves 2 to 4 and 6 with no field among these four.
   */
  public static final int bu = 1;
  public static final int bv = 5;
  public static final int bw = 7;
  public static final int bx = 8;
  public static final int bz = 0;
  public static final int c = 1;
  /**
   * cA to cD carry on from cz, so cu through cD together count from 0 to 9.
   */
  public static final int cA = 6;
  public static final int cB = 7;
  public static final int cC = 8;
  public static final int cD = 9;
  /**
   * cF is 0 and cG jumps to 2 with no field for 1; the run then climbs by one through cZ at 21 and
   * continues into da to dg, ending at 28.
   */
  public static final int cF = 0;
  public static final int cG = 2;
  public static final int cH = 3;
  public static final int cI = 4;
  public static final int cJ = 5;
  public static final int cK = 6;
  public static final int cL = 7;
  public static final int cM = 8;
  public static final int cN = 9;
  public static final int cO = 10;
  public static final int cP = 11;
  public static final int cQ = 12;
  public static final int cR = 13;
  public static final int cS = 14;
  public static final int cT = 15;
  public static final int cU = 16;
  public static final int cV = 17;
  public static final int cW = 18;
  public static final int cX = 19;
  public static final int cY = 20;
  public static final int cZ = 21;
  public static final int ca = 1;
  public static final int cb = 2;
  public static final int cc = 3;
  public static final int cd = 4;
  /**
   * cf through cs form an unbroken run from 0 to 13.
   */
  public static final int cf = 0;
  public static final int cg = 1;
  public static final int ch = 2;
  public static final int ci = 3;
  public static final int cj = 4;
  public static final int ck = 5;
  public static final int cl = 6;
  public static final int cm = 7;
  public static final int cn = 8;
  public static final int co = 9;
  public static final int cp = 10;
  public static final int cq = 11;
  public static final int cr = 12;
  public static final int cs = 13;
  public static final int cu = 0;
  public static final int cv = 1;
  public static final int cw = 2;
  public static final int cx = 3;
  public static final int cy = 4;
  public static final int cz = 5;
  public static final int d = 2;
  public static final int da = 22;
  public static final int db = 23;
  public static final int dc = 24;
  public static final int dd = 25;
  public static final int de = 26;
  public static final int df = 27;
  public static final int dg = 28;
  /**
   * di is 0 and dj is 4, with no field for 1 to 3 between them.
   */
  public static final int di = 0;
  public static final int dj = 4;
  /**
   * dl to dn, and dp to dr below, each repeat the run 0, 1, 2.
   */
  public static final int dl = 0;
  public static final int dm = 1;
  public static final int dn = 2;
  public static final int dp = 0;
  public static final int dq = 1;
  public static final int dr = 2;
  public static final int e = 3;
  public static final int f = 7;
  public static final int g = 9;
  public static final int h = 10;
  public static final int i = 12;
  public static final int j = 13;
  public static final int k = 14;
  public static final int l = 15;
  public static final int m = 17;
  public static final int n = 20;
  public static final int o = 22;
  public static final int p = 25;
  public static final int q = 26;
  public static final int r = 27;
  public static final int s = 28;
  public static final int u = 0;
  public static final int w = 0;
  public static final int z = 0;

  /**
   * a holds 29 values in ascending order, as does every non-empty array here, so keeping that
   * order means inserting a new entry at its sorted place rather than appending it. Being final
   * fixes only the reference, so any caller can overwrite an element and every other reader will
   * see the change.
   */
  public static final int[] a = {
      2130968627, 2130968628, 2130968629, 2130968679, 2130968680, 2130968681, 2130968682,
      2130968683, 2130968684, 2130968696, 2130968701, 2130968702, 2130968713, 2130968730,
      2130968731, 2130968735, 2130968736, 2130968737, 2130968740, 2130968747, 2130968774,
      2130968783, 2130968798, 2130968802, 2130968803, 2130968841, 2130968844, 2130968894,
      2130968904
  };
  /**
   * t and v each hold a single value of the smaller of the two magnitudes that appear across these
   * arrays.
   */
  public static final int[] t = {
      16842931
  };
  public static final int[] v = {
      16843071
  };
  /**
   * x is empty: its length is 0, so any index read throws ArrayIndexOutOfBoundsException and a
   * loop over it runs zero times.
   */
  public static final int[] x = {
  };
  /**
   * y repeats five of a's values (2130968627, 2130968628, 2130968730, 2130968844, 2130968904), so
   * one value can appear in several arrays.
   */
  public static final int[] y = {
      2130968627, 2130968628, 2130968663, 2130968730, 2130968844, 2130968904
  };
  public static final int[] E = {
      2130968716, 2130968741
  };
  /**
   * H, P and R each open with one smaller value followed by larger ones; ascending order puts the
   * smaller magnitudes first.
   */
  public static final int[] H = {
      16842994, 2130968649, 2130968765, 2130968766, 2130968780, 2130968824, 2130968825
  };
  public static final int[] P = {
      16843033, 2130968832
  };
  public static final int[] R = {
      16843074, 2130968891, 2130968892, 2130968893
  };
  /**
   * W holds seven smaller-magnitude values, and ae starts with the same first value, 16842804.
   */
  public static final int[] W = {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };
  public static final int[] ae = {
      16842804, 2130968867
  };
  /**
   * af is the largest array at 115 entries, two smaller values and then 113 larger ones; the
   * larger run skips numbers such as 2130968591 and 2130968609 to 2130968612.
   */
  public static final int[] af = {
      16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
      2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
      2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
      2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
      2130968605, 2130968606, 2130968607, 2130968608, 2130968613, 2130968617, 2130968618,
      2130968619, 2130968620, 2130968626, 2130968640, 2130968643, 2130968644, 2130968645,
      2130968646, 2130968647, 2130968650, 2130968651, 2130968660, 2130968661, 2130968669,
      2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
      2130968677, 2130968691, 2130968699, 2130968700, 2130968703, 2130968705, 2130968708,
      2130968709, 2130968710, 2130968711, 2130968712, 2130968735, 2130968739, 2130968763,
      2130968764, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772,
      2130968773, 2130968789, 2130968790, 2130968791, 2130968797, 2130968799, 2130968806,
      2130968807, 2130968808, 2130968809, 2130968816, 2130968817, 2130968818, 2130968819,
      2130968829, 2130968830, 2130968848, 2130968868, 2130968869, 2130968870, 2130968871,
      2130968872, 2130968873, 2130968874, 2130968875, 2130968877, 2130968906, 2130968907,
      2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920,
      2130968921, 2130968922, 2130968923
  };
  public static final int[] at = {
      2130968621
  };
  public static final int[] av = {
      16843173, 16843551, 2130968622
  };
  public static final int[] az = {
      16843015, 2130968652, 2130968653
  };
  public static final int[] aD = {
      2130968624, 2130968625, 2130968633, 2130968668, 2130968706, 2130968727, 2130968828, 2130968879
  };
  /**
   * aE opens with 16842927, which also opens cE, and bt opens with 16842926, which is also in af.
   */
  public static final int[] aE = {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130968702, 2130968704, 2130968778,
      2130968821
  };
  public static final int[] aO = {
      16842931, 16842996, 16842997, 16843137
  };
  public static final int[] aR = {
      16843436, 16843437
  };
  public static final int[] aU = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };
  /**
   * bb has 17 entries, 13 smaller and 4 larger, and shares 16842766, 16842960, 16843156, 16843230
   * and 16843231 with aU.
   */
  public static final int[] bb = {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235,
      16843236, 16843237, 16843375, 2130968591, 2130968609, 2130968610, 2130968820
  };
  public static final int[] bt = {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968800, 2130968839
  };
  public static final int[] by = {
      16843126, 16843465, 2130968784
  };
  public static final int[] bC = {
      2130968834
  };
  public static final int[] bD = {
      2130968785, 2130968788
  };
  /**
   * bG has 17 entries, 4 smaller followed by 13 larger.
   */
  public static final int[] bG = {
      16842970, 16843039, 16843296, 16843364, 2130968662, 2130968678, 2130968698, 2130968728, 2130968738,
      2130968751, 2130968804, 2130968805, 2130968814, 2130968815, 2130968840, 2130968845, 2130968913
  };
  public static final int[] bY = {
      16842930, 16843126, 16843131, 16843362, 2130968798
  };
  /**
   * ce has 14 entries, 3 smaller and then 11 larger.
   */
  public static final int[] ce = {
      16843044, 16843045, 16843074, 2130968823, 2130968831, 2130968846, 2130968847, 2130968849,
      2130968888, 2130968889, 2130968890, 2130968908, 2130968909, 2130968910
  };
  /**
   * ct lists nine smaller values and then ends with 2130968867, the same last value as ae.
   */
  public static final int[] ct = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16843105, 16843106, 16843107, 16843108,
      2130968867
  };
  /**
   * cE matches a in size at 29 entries and repeats a's block from 2130968679 to 2130968684, plus
   * 2130968774, 2130968798, 2130968841 and 2130968894.
   */
  public static final int[] cE = {
      16842927, 16843072, 2130968648, 2130968664, 2130968665, 2130968679, 2130968680, 2130968681, 2130968682,
      2130968683, 2130968684, 2130968774, 2130968775, 2130968777, 2130968781, 2130968782, 2130968798,
      2130968841, 2130968842, 2130968843, 2130968894, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
      2130968901, 2130968902, 2130968903
  };
  public static final int[] dh = {
      16842752, 16842970, 2130968786, 2130968787, 2130968878
  };
  public static final int[] dk = {
      16842964, 2130968630, 2130968631
  };
  /**
   * do__2 holds three smaller values, sharing 16842960 with aU and bb and 16842994 with H.
   */
  public static final int[] do__2 = {
      16842960, 16842994, 16842995
  };
}
