/*
 * Holds the whole shared state of an animated display of an oscillating dipole's fields, together
 * with hundreds of pixel and font sizes scaled to the screen. The constructor derives the scale
 * factor and sizes, sets the grid geometry and time-step coefficients, and builds tables of
 * distance, angle and inverse powers of distance around a center cell. It ends by calling
 * ignition(), which rebuilds those tables, reallocates work arrays and fills the field arrays for
 * the current phase. After that, increment() advances the phase counter ctime, and
 * ScanTransientVoltage() re-evaluates the fields from the tables at that phase, writing either Ex,
 * Ey and Er or Ex2 depending on Select_wide. Fields are public and are read and written directly;
 * only ignition(), increment() and reset() lock the instance.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.GregorianCalendar;

import static java.lang.Math.cos;
import static java.lang.Math.sin;

/**
 * All state lives on one object; ignition, increment and reset are synchronized on it, while the
 * scan methods and refresh_size are not.
 */
public class Trans_State  {
 /**
  * Nx and Ny are cell counts, and the main arrays are sized Nx+1 by Ny+1, so indices run 0..Nx and
  * 0..Ny. Nxcenter and Nycenter (150 of 300) mark the cell where distance is zero. Nt sets the
  * pulse length Nt+1 in ignition, and ignition clamps is below ic1.
  */
 public int Nx,Nxcenter,Ny,Nycenter,Nt,is ;

 public int xA,xB, yA, yB ; // index coordinate boundaries
 /**
  * Counts increment() calls since the last reset() or ignition() and, unlike ctime, never wraps;
  * ScanTransientVoltage treats ctime 0 together with integer_time 0 as the first frame after
  * ignition.
  */
 public int integer_time;
 /**
  * Chooses which combination of distance terms is written into Ex2, and only cases 1 to 7 are
  * handled. Any other value leaves Ex2 as it was, except the center cell, which is still set to
  * zero.
  */
 public int  print2D =1;
 public int SleepTime = 20;
 /**
  * Each sN holds ceil(N*sfactor), a length scaled to the screen and rounded up, so no size below N
  * collapses to zero while sfactor is positive. With sfactor 1.5, s3 = ceil(4.5) = 5 and s10 = 15.
  * The constructor sets all of them; refresh_size recomputes only some of them.
  */
 public int  ss2, s1,  s2,  s3,  s4,  s5,  s6,  s7,  s8,  s9,  s10, s11, s12, s13, s14, s15, s16, s17, s18, s19,
 s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39,
 s40, s41, s42, s43, s44, s45, s46, s47, s48, s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59,
 s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79,
 s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99,
 s100,  s101,  s102,  s103, s104,  s105,  s106,  s107,  s108,  s109,  s110,  s111,  s112,  s113,  s114,  s115,  s116,  s117,  s118,  s119,  s120,
 s121,  s122,  s123,  s124,  s125,  s126,  s127,  s128,  s129,  s130,  s131,  s132,  s133,  s134,  s135,  s136,  s137,  s138,  s139,  s140,
 s141,  s142,  s143,  s144,  s145,  s146, s147,  s148,  s149,  s150,  s151,  s152,  s153,  s154,  s155,  s156,  s157,  s158,  s159,  s160,
 s161, s162,  s163,  s164,  s165,  s166,  s167,  s168,  s169,  s170,  s171,  s172,  s173,  s174,  s175,  s176,  s177,  s178,  s179,  s180,
 s181,  s182,  s183,  s184,  s185,  s186,  s187,  s188,  s189,  s190,  s191,  s192,  s193,  s194,  s195,  s196,  s197,  s198,  s199,  s200,
 s201,  s202,  s203,  s204,  s205,  s206,  s207,  s208,  s209,  s210,  s211, s212,  s213,  s214,  s215,  s216,  s217,  s218,  s219,  s220,
 s221,  s222,  s223,  s224,  s225,  s226,  s227,  s228,  s229,  s230,  s231,  s232,  s233,  s234,  s235,  s236,  s237,  s238,  s239,  s240,
 s241,  s242,  s243,  s244,  s245,  s246,  s247,  s248,  s249,  s250,  s251,  s252,  s253,  s254,  s255,  s256,  s257,  s258,  s259,  s260,
 s261,  s262,  s263,  s264,  s265,  s266,  s267,  s268,  s269,  s270,  s271,  s272,  s273,  s274,  s275,  s276,  s277,  s278,  s279,  s280,
 s281,  s282,  s283,  s284,  s285,  s286,  s287,  s288,  s289,  s290,  s291,  s292,  s293,  s294,  s295,  s296,  s297,  s298,  s299,  s300,
 s301,  s302,  s303,  s304,  s305,  s306,  s307,  s308,  s309,  s310,  s311,  s312,  s313,  s314,  s315,  s316,  s317,  s318,  s319,  s320,
 s321,  s322,  s323,  s324,  s325,  s326,  s327,  s328,  s329,  s330,  s331,  s332,  s333,  s334,  s335,  s336,  s337,  s338,  s339,  s340,
 s341,  s342,  s343,  s344,  s345,  s346,  s347,  s348,  s349,  s350,  s351,  s352,  s353,  s354,  s355,  s356,  s357,  s358,  s359,  s360,
 s361,  s362,  s363,  s364,  s365,  s366,  s367,  s368,  s369,  s370,  s371,  s372,  s373,  s374,  s375,  s376,  s377,  s378,  s379,  s380,
 s381,  s382,  s383,  s384,  s385,  s386,  s387,  s388,  s389,  s390,  s391,  s392,  s393,  s394,  s395,  s396,  s397,  s398,  s399,  s400,
 s401,  s402,  s403,  s404,  s405, s406, s407,  s408,  s409,  s410,  s411,  s412,  s413,  s414,  s415,  s416,  s417,  s418,  s419,  s420,
 s421,  s422,  s423,  s424,  s425,  s426,  s427,  s428,  s429,  s430,  s431,  s432,  s433,  s434,  s435,  s436,  s437,  s438,  s439,  s440,
 s441,  s442,  s443,  s444,  s445,  s446,  s447,  s448,  s449,  s450,  s451,  s452,  s453,  s454,  s455,  s456,  s457,  s458,  s459,  s460,
 s461,  s462,  s463,  s464,  s465,  s466,  s467,  s468,  s469,  s470,  s471,  s472,  s473,  s474,  s475,  s476,  s477,  s478,  s479,  s480,
 s481,  s482,  s483,  s484,  s485,  s486,  s487,  s488,  s489,  s490,  s491,  s492,  s493,  s494,  s495,  s496,  s497,  s498,  s499,  s500,
 s501,  s502,  s503,  s504,  s505,  s506,  s507,  s508,  s509,  s510,  s511,  s512,  s513,  s514,  s515,  s516,  s517,  s518,  s519,  s520,
 s521,  s522,  s523,  s524,  s525,  s526,  s527,  s528,  s529,  s530,  s531,  s532,  s533,  s534,  s535,  s536,  s537,  s538,  s539,  s540,
 s541,  s542,  s543,  s544,  s545,  s546,  s547,  s548,  s549,  s550,  s551,  s552,  s553,  s554,  s555,  s556,  s557,  s558,  s559,  s560,
 s561,  s562,  s563,  s564,  s565,  s566,  s567,  s568,  s569,  s570,  s571,  s572,  s573,  s574,  s575,  s576,  s577,  s578,  s579,  s580,
 s581,  s582,  s583,  s584,  s585,  s586,  s587,  s588,  s589,  s590,  s591,  s592,  s593,  s594,  s595,  s596,  s597,  s598,  s599,  s600,
 s601,  s602,  s603,  s604,  s605,  s606,  s607,  s608,  s609,  s610,  s611,  s612,  s613,  s614,  s615,  s616,  s617,  s618,  s619,  s620,
 s621,  s622,  s623,  s624,  s625,  s626,  s627,  s628,  s629,  s630,  s631,  s632,  s633,  s634,  s635,  s636,  s637,  s638,  s639,  s640,
 s641,  s642,  s643,  s644,  s645,  s646,  s647,  s648,  s649,  s650,  s651,  s652,  s653,  s654,  s655,  s656,  s657,  s658,  s659,  s660,
 s661,  s662,  s663,  s664,  s665,  s666,  s667,  s668,  s669,  s670,  s671,  s672,  s673,  s674,  s675,  s676,  s677,  s678,  s679,  s680,
 s681,  s682,  s683,  s684,  s685,  s686,  s687,  s688,  s689,  s690,  s691,  s692,  s693,  s694,  s695,  s696,  s697,  s698,  s699,  s700,
 s701,  s702,  s703,  s704,  s705,  s706,  s707,  s708,  s709,  s710,  s711,  s712,  s713,  s714,  s715,  s716,  s717,  s718,  s719,  s720,
 s721,  s722,  s723,  s724,  s725,  s726,  s727,  s728,  s729,  s730,  s731,  s732,  s733,  s734,  s735,  s736,  s737,  s738,  s739,  s740,
 s741,  s742,  s743,  s744,  s745,  s746,  s747,  s748,  s749,  s750,  s751,  s752,  s753,  s754,  s755,  s756,  s757,  s758,  s759,  s760,
 s761,  s762,  s763,  s764,  s765,  s766,  s767,  s768,  s769,  s770,  s771,  s772,  s773,  s774,  s775,  s776,  s777,  s778,  s779,  s780,
 s781,  s782,  s783,  s784,  s785,  s786,  s787,  s788,  s789,  s790,  s791,  s792,  s793,  s794,  s795,  s796,  s797,  s798,  s799,  s800,
 s801,  s802,  s803,  s804,  s805,  s806,  s807,  s808,  s809,  s810,  s811,  s812,  s813,  s814,  s815,  s816,  s817,  s818,  s819,  s820,
 s821,  s822,  s823,  s824,  s825,  s826,  s827,  s828,  s829,  s830,  s831,  s832,  s833,  s834,  s835,  s836,  s837,  s838,  s839,  s840,
 s841,  s842,  s843,  s844,  s845,  s846,  s847,  s848,  s849,  s850,  s851,  s852,  s853,  s854,  s855,  s856,  s857,  s858,  s859,  s860,
 s861,  s862,  s863,  s864,  s865,  s866,  s867,  s868,  s869,  s870,  s871,  s872,  s873,  s874,  s875,  s876,  s877,  s878,  s879,  s880,
 s881,  s882,  s883,  s884,  s885,  s886,  s887,  s888,  s889,  s890,  s891,  s892,  s893,  s894,  s895,  s896,  s897,  s898,  s899,  s900,
 s901,  s902,  s903,  s904,  s905,  s906,  s907,  s908,  s909,  s910,  s911,  s912,  s913,  s914,  s915,  s916,  s917,  s918,  s919,  s920,
 s921,  s922,  s923,  s924,  s925,  s926,  s927,  s928,  s929,  s930,  s931,  s932,  s933,  s934,  s935,  s936,  s937,  s938,  s939,  s940,
 s941,  s942,  s943,  s944,  s945,  s946,  s947,  s948,  s949,  s950,  s951,  s952,  s953,  s954,  s955,  s956,  s957,  s958,  s959,  s960,
 s961,  s962,  s963,  s964,  s965,  s966,  s967,  s968,  s969,  s970,  s971,  s972,  s973,  s974,  s975,  s976,  s977,  s978,  s979,  s980,
 s981,  s982,  s983,  s984,  s985,  s986,  s987,  s988,  s989,  s990,  s991,  s992,  s993,  s994,  s995,  s996,  s997,  s998,  s999,  s1000,
 s1231,  s1237,  s100000;
/**
 * Each fontN holds floor(N*sfactor), rounded down rather than up as the s sizes are. With sfactor
 * 1.5, font9 = floor(13.5) = 13, while s9 = 14.
 */
public int font8,font9,font10,font11,font12,font13,font14,font15,font16,font17,font18,font19,font20,font21,font22,font23,
font24,font25,font26,font27,font28,font29,font30,font31,font32,font33,font34,font35,font36,font37,font38,font39,
font40;
/**
 * Size and center of the second grid used by Ex2, taken from the scaled sizes as Nx2 = s400 + s8 +
 * 1 and Nxcenter2 = s200 + s4. With sfactor 1.0 that gives 409 and 204; with 1.5 it gives 613 and
 * 306.
 */
public int Nx2,Nxcenter2,Ny2,Nycenter2;


/**
 * Half-widths of the x and y extent. x0 and y0 are set to their negatives, so coordinates run
 * symmetrically around zero and the center index lands at the origin.
 */
double   xM,x0,yM,y0;
/**
 * dx and dy are the cell sizes. alpha_P, alpha_M, a and b are time-step coefficients derived from
 * alpha, beta and dt, and ignition recomputes them each time it runs.
 */
public double   range,dx,dy,alpha_P,alpha_M,a,alpha,b,beta,eps_r,omega_p,GammaD,tau,E0y ;
public double   lambda,omega ,delta_x,delta_y, length,frequency;
public int     ctime;
private static final double eps0 = 8.8541878176e-12;
private static final double mu0 = 1.25663706144e-6;
/**
 * Derived from the two constants above as 1/sqrt(mu0*eps0), about 2.998e8. dt and DT divide dx by
 * 1.5 times this value, and omega multiplies it by 2π/lambda.
 */
private static final double c = Math.sqrt(1.0/(mu0*eps0));
private double PI = Math.PI;
public int palettereference = 382;
public int palettereferenceB = 127;
public int palettereferenceC = 127;
public int mUPML = 2;
public double delta = 2.5e-8;
public double sigma0 = 1e8;
public double sigmaX,sigmaX2,sigmaY,sigmaY2,temp;
public double t;
/**
 * dt is the time step. dt_eps0, dt_mu0 and dt_epsr fold dt with a material constant and dx, while
 * dt_epsrJ folds dt with eps0*eps_r only. dt_epsr drops toward zero when IsPEC makes eps_r 1e200.
 */
public double dt, dt_eps0,dt_mu0,dt_epsr,dt_epsrJ;
public double iFDTD,jFDTD,nFDTD,mFDTD;
/**
 * x and y hold node coordinates x0 + dx*i and y0 + dy*j, and xM2 and yM2 hold the half-cell
 * midpoints. ignition reallocates pulse with Nt+1 entries.
 */
public double[] x,xM2,y,yM2,pulse;
/**
 * Ex, Ey and Er hold the main-grid field values written by ignition and ScanTransientVoltage;
 * ScanTransientCurrent clears Hzx together with Ex and Ey.
 */
public double[][] Ex,Ey,Er,Hzx,Hzy;
/**
 * Allocated afresh, all zero, on each ignition call. Ax1 and Ax2 get Ny+1 entries, Ay1 and Ay2 get
 * Nx+1, Azx1 and Azx2 get Nx, and Azy1 and Azy2 get Ny.
 */
public double[] Ay1,Ay2,Ax1,Ax2,Azx1,Azx2,Azy1,Azy2;
/**
 * Set to 1/360, so timefactor*ctime turns the phase counter into a fraction of a cycle; for
 * example, ctime 90 gives 0.25.
 */
public double timefactor;
public boolean Plot_Energy,IsPEC ;
public int zoomvalue;
/**
 * Track the phase as the cos and sin of ctime read in degrees; ignition resets them to 1 and 0,
 * which matches ctime 0.
 */
public double   Dipole_Current = 1.0, Dipole_Charge = 0.0;
/**
 * Field values on the second grid, sized Nx2+1 by Ny2+1; print2D chooses which expression fills
 * it.
 */
public double[][] Ex2;
/**
 * Sized from the iw and jw windows as (iw2-iw1+1) by (jw2-jw1+1), which is 269 by 535 with the
 * constructor values; ignition reallocates w_plot, but not the other two.
 */
public double[][] w_plot,Ex_plot, Ey_plot;
public double[][] w;
public int[][] slit_index;
public boolean  Plot_Ex,Plot_Ey;
private static final Complex one = new Complex(1.0,0.0);
public int ic1,ic2;
/**
 * ic1 and ic2 start as 134 and 206, and ignition overwrites them with xA-4 and xB+4, which are 117
 * and 183 with the default geometry. iw and jw bound the window that sizes the plot arrays above.
 */
public int iw1,iw2,jw1,jw2;
/**
 * Per-node tables for the main grid, filled in the constructor and again in ignition: distance
 * from the center cell, the angle Theta, and 1/r, 1/r² and 1/r³. The scans read these tables
 * instead of recomputing roots and powers on every frame.
 */
public double[][] Theta,CosTheta,SinTheta,distance,one_over_distance,one_over_distance2,one_over_distance3;
/**
 * Same tables for the second grid. ignition fills them with a step of 3*delta_lambda/4 per cell,
 * replacing the constructor's step of delta_lambda/2.
 */
public double[][] Theta2,CosTheta2,SinTheta2,distance2,one_over_distance12, one_over_distance22,one_over_distance32; // for print2D
public boolean  ShowCurrent;
/**
 * Distance added per cell step on the main grid. Seventy-five steps give 75*0.01333332 ≈ 1.0, the
 * distance over which the phase argument 2π(timefactor*ctime - distance) shifts by one full cycle.
 */
public double delta_lambda = 0.01333332;
/**
 * ctime steps by dtime and wraps at NTime, 360, in increment(); NTime2 is 360 as well.
 */
public int  x_middle,y_middle,NTime,NTime2,dtime;
public double tmp1,tmp2,av_x1,av_x2,av_y,Ex_w,Ey_w,Hz_w,wmax_plot,
Exmax_plot,Eymax_plot,xpos,lineLength,lineLength2;

public double xmesh,xmesh2,x_discontinuity;
public double epsilon_r,mu_r,epsilon_r2,lineZ0,lineZ02;
public double Vinfinity,Iinfinity,Pinfinity,Vg,Rg,Energy_maximum,VScale,IScale,PScale;
public double ReflectionGenerator,TransmissionGenerator,T_period,velocity_phase,velocity_phase2,DeltaT,
T_period1,T_period2,Q_c,RampFactor1,RampFactor2;
public boolean is_Load_Ztype,IsStepOn,Is_Millimeter,IsRampOn;
Complex Voltage[], Current[],Impedance[], Admittance[];

double GammaLoad;
double GammaInput;
double Vdivider;
double Idivider;
double   Vold,Iold,Pold,Vnew,Inew;
double   Vold2,Vnew2,Iold2,Inew2;
public double VScaleFlag,IScaleFlag,PScaleFlag;
public double[] Pw,Time_Voltage,Time_Current,Time_Power;
double [] xnew;
double [] y1;
public double[] y1new;
public double[] PSInewReal,PSInewImaginary;
public boolean PlotPsiSquare,PlotPsiReal,IsA_absorbing,IsB_absorbing,IsTraceOn,RestartPlot;
double [] y2;
public double[] yclean;
public double[] ycleannew;
public double SUM1,SUM2,SUM3,SUM_TOTAL,SUM_LEFT,SUM_BARRIER,SUM_RIGHT;
public double barrier_location,barrier_width,centroid_location,spread;
/**
 * Sample count for ScanRandom; 1001 points give 1000 equal intervals across lineLength.
 */
public static final int NPoints = 1001;
public int ilocation,iload,Nmesh,Nmesh2;
private static final double epsilon0 = 8.8541878176e-12;
public static final double mil_factor = 0.0254;
public boolean LicenseExpired;
public int this_month,today_week,this_year,this_hour,this_minute,today_month,today_year,this_zone,saving_time;
/**
 * Created with the object, so the calendar values copied in the constructor reflect construction
 * time and are not refreshed later.
 */
GregorianCalendar Greg = new GregorianCalendar();
public boolean IsWindows = false;
public boolean IsMac = false;
public Complex[] PSI,PSInew;
public Complex C2,UIM;
public Complex[] A,B,C,RHS,W,G,PTEMP;
public int NPlus = 1500;
public int NMinus = 1500;
/**
 * Field initializers run in declaration order, so this reads NPlus and NMinus already set and
 * gives 1000 + 1500 + 1500 = 4000. Later changes to NPlus or NMinus do not update it.
 */
public int NQuantum = 1000 + NPlus + NMinus;
public double[] V,VPRINT;
public double C1,C3;
public double[] PACK,EEE,EMINV1,EMINV2,PRE,PIM,B1,B2,EMST;
public double K0,SIG;
public int NITER;
public double DX,DX_maximum,DX_minimum,DT,DT_maximum,DT_minimum,SIGFACT,VET,VET_eV,VVT,VVT_eV,VLEFT,TIME;
public int M,M_maximum,M_minimum,MOK,MM,MM_maximum,MM_minimum,ICENT,LIM,LIM2;
public double HBAR,EMS1,EMS2,ELMASS,QELECTRON;
public boolean IsThreshold = false;
public boolean IsCoarser = true;
public boolean Select_far = true;
public boolean Select_r = false;
public boolean Select_near = false;
public boolean Select_dif = false;
/**
 * When false, the default, ScanTransientVoltage writes only Ex2 on the second grid; when true, it
 * writes Ex, Ey and Er on the main grid instead.
 */
public boolean Select_wide = false;
/**
 * When false, the default, the angle factor comes from the per-node Theta tables; when true, every
 * node uses a fixed angle of 90 degrees.
 */
public boolean IsHorizon = false;
/**
 * Picks the branch for the main grid. The default true gives no radial term, so Er is cleared;
 * false adds 1/r³ terms to Ey and computes Er.
 */
public boolean IsMagnetic = true;
public boolean IsFormula = false;

/**
 * Has an empty body, as do ScanTimeCurrent and ScanTimePower below, so calling it changes no
 * state.
 */
public void ScanTimeVoltage(){}

 public void ScanTimeCurrent() {}

public void ScanTimePower() {}

/**
 * Fills NPoints entries of x with evenly spaced positions from 0 to lineLength, and fills y1 and
 * y2 with independent values, uniform in [-100, 100), from Math.random. The index runs to 1000, so
 * x, y1 and y2 must each hold at least NPoints entries before the call.
 */
public void ScanRandom() {
			 for (int i=0;i<NPoints;i++){
        // Position i is i*lineLength/1000, so i = 0 gives 0 and i = 1000 gives exactly lineLength.
        x[i] = i*lineLength/(NPoints-1);
        y1[i] = -100.0 + 200.0*Math.random();
        y2[i] = -100.0 + 200.0*Math.random();
     }
}

/**
 * Recomputes the field values for the current ctime from the precomputed tables, without stepping
 * any equations, because each value depends only on the phase and the node's distance and angle.
 * Select_wide picks the main or the second grid, IsHorizon swaps the per-node angle for a fixed 90
 * degrees, and IsMagnetic or print2D picks which terms in 1/r, 1/r² and 1/r³ are summed. It reads
 * tables that the constructor and ignition fill, so it must not run before construction completes.
 */
public void ScanTransientVoltage()
{
   double  Y2,Y3,Y4,Y5,Y6;
   int ii,jj;
   // DT is dx/(1.5c), about 3.78e-18, so ctime 90 gives a TIME of about 3.4e-16; the field
   // expressions below use ctime, not TIME.
   TIME=ctime*DT;
  double Two_pi=2.0*Math.PI;
  double Two_pi_square = Two_pi*Two_pi;
   // ctime is read in degrees: ctime 90 gives a current of cos(90°) ≈ 0 and a charge of sin(90°) =
   // 1. Both are refreshed even when the method returns early below.
   Dipole_Current = cos(ctime*Math.PI/180.0);
   Dipole_Charge = sin(ctime*Math.PI/180.0);

  // At phase 0 right after ignition() the grids keep what it computed for ctime 0, and only the
  // dipole values above are refreshed; after a wrap from 358 they are recomputed.
  if (ctime==0 && integer_time==0) return;

     // True writes the main grid with all three components. False writes only Ex2 on the second
     // grid and leaves Ex, Ey and Er as they were.
     if (Select_wide)  {


             // In this branch the angle factor is sin or cos of the node's own Theta, so values
             // fall to zero along the center column, where sinθ ≈ 0.
             if  (!IsHorizon)
             {
                      if (IsMagnetic)
                      {
                               for (jj=0;jj<Ny+1;jj++){
                                     for(ii=0;ii<Nx ;ii++) {
                                           // Y5 is the phase 2π(timefactor*ctime - distance). Take
                                           // ctime 90 at the node 15 cells right of center on the
                                           // center row: distance ≈ 0.2, Theta = π/2, Y5 = 2π*0.05
                                           // ≈ 0.314 and sin ≈ 0.309, while -4π²/r ≈ -197.4, so Ex
                                           // ≈ -61.0.
                                           Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);
                                           Ex[ii][jj]=sin(Theta[ii][jj])*Y2*(-Two_pi_square*one_over_distance[ii][jj]);
                                     }
                               }
                               for (jj=0;jj<Ny+1;jj++){
                                    for(ii=0;ii<Nx ;ii++) {
                                               // Y4 adds Y3/r² to the 1/r term of Ex, where Y3 = 2π
                                               // cos(Y5). At the node from the Ex example, Y3 ≈
                                               // 5.98 and Y3/r² ≈ 149.4, so Ey ≈ -61.0 + 149.4 ≈
                                               // 88.4.
                                               Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);Y3=Two_pi*cos(Y5);Y4=(sin(Y5)*(-Two_pi_square*one_over_distance[ii][jj])+Y3*one_over_distance2[ii][jj]);
                                               Ey[ii][jj]=sin(Theta[ii][jj])*Y4;
                                     }
                               }
                               // This branch has no radial term, so Er is cleared on each frame
                               // rather than left over from an earlier electric-branch frame.
                               for (jj=0;jj<Ny+1;jj++){
                                    for(ii=0;ii<Nx ;ii++) {
                                               Er[ii][jj]=0.0;
                                   }
                              }
                          // At the center cell distance is 0, so the reciprocal tables hold
                          // infinity and the products there are infinite or NaN; these writes
                          // replace them with zero. They must stay after the loops, which would
                          // otherwise overwrite them.
                          Ex[Nxcenter][Nycenter]=0.0;
                          Ey[Nxcenter][Nycenter]=0.0;




                      }
                      else // electric
                      {
                               // Ex uses the same single 1/r term as in the magnetic branch.
                               for (jj=0;jj<Ny+1;jj++) {
                                    for(ii=0;ii<Nx ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);
                                           Ex[ii][jj]=sin(Theta[ii][jj])*Y2*(-Two_pi_square*one_over_distance[ii][jj]);

                                   }
                               }

                               for (jj=0;jj<Ny+1;jj++){
                                     for(ii=0;ii<Nx ;ii++) {
                                             Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y3=Two_pi*cos(Y5);
                                            // Adds a 1/r³ term on top of the magnetic branch's Ey.
                                            // At the example node, sin(Y5)/r³ ≈ 0.309/0.008 ≈
                                            // 38.6, which raises Ey from about 88.4 to about
                                            // 127.0.
                                            Y4=sin(Y5)*(one_over_distance3[ii][jj]-Two_pi_square*one_over_distance[ii][jj])+Y3*one_over_distance2[ii][jj];
                                           Ey[ii][jj]=sin(Theta[ii][jj])*Y4;
                                    }
                               }


                               for (jj=0;jj<Ny+1;jj++){
                                    for(ii=0;ii<Nx ;ii++) {
                                              Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);Y6 = Two_pi * cos(Y5);Y4=Y2*one_over_distance3[ii][jj]+Y6*one_over_distance2[ii][jj];
                                         // Radial part with the factor 2cosθ. On the center
                                         // column, 15 cells past index Nycenter, Theta = π and
                                         // cosθ = -1; with ctime 90, Y4 ≈ 38.6 + 149.4 = 188.0, so
                                         // Er ≈ -376. On the center row cosθ is near zero, and Er
                                         // nearly vanishes.
                                         Er[ii][jj]=2.0*cos(Theta[ii][jj])*Y4;
                                   }
                               }

                          Ex[Nxcenter][Nycenter]=0.0;
                          Ey[Nxcenter][Nycenter]=0.0;
                          // Er is zeroed here as well, because it also reads the infinite
                          // reciprocals at the center.
                          Er[Nxcenter][Nycenter]=0.0;
             }
          }

          else
          {
               // With IsHorizon the angle factor is fixed at sin(π/2) = 1 instead of sin(Theta),
               // so every node gets the full strength seen on the center row, and only distance
               // varies the value.
               if (IsMagnetic)
                      {
                               for (jj=0;jj<Ny+1;jj++) {
                                     for(ii=0;ii<Nx ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);
											   Ex[ii][jj]=sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance[ii][jj]);
                                     }
                               }
                               for (jj=0;jj<Ny+1;jj++) {
                                     for(ii=0;ii<Nx ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);Y3=Two_pi*cos(Y5);
                                               Ey[ii][jj]=sin(Math.PI/2)*(Y2*(-Two_pi_square*one_over_distance[ii][jj])+Y3*one_over_distance2[ii][jj]);
                                     }
                               }
                               for (jj=0;jj<Ny+1;jj++) {
                                            for(ii=0;ii<Nx ;ii++) {
                                               Er[ii][jj]=0.0;
                                   }
                              }
                          Ex[Nxcenter][Nycenter]=0.0;
                          Ey[Nxcenter][Nycenter]=0.0;
                      }
                      else // electric
                      {
                               for (jj=0;jj<Ny+1;jj++)  {
                                            for(ii=0;ii<Nx ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);
                                               Ex[ii][jj]=sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance[ii][jj]);
                                   }
                               }
                               for (jj=0;jj<Ny+1;jj++)  {
                                            for(ii=0;ii<Nx ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y3=Two_pi*cos(Y5);
                                               Ey[ii][jj]=sin(Math.PI/2)*(sin(Y5)*(one_over_distance3[ii][jj]-Two_pi_square*one_over_distance[ii][jj])+Y3*one_over_distance2[ii][jj]);
                                   }
                               }
                               for (jj=0;jj<Ny+1;jj++)  {
                                            for(ii=0;ii<Nx ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=sin(Y5);Y6=Two_pi*cos(Y5);Y4=Y2*one_over_distance3[ii][jj]+Y6*one_over_distance2[ii][jj];
                                               // cos(π/2) in double precision is about 6.1e-17, not
                                               // exactly 0, so Er here is a very small residue of
                                               // the sum rather than an exact zero.
                                               Er[ii][jj]=2.0*cos(Math.PI/2)*Y4;
                                   }
                               }
                          Ex[Nxcenter][Nycenter]=0.0;
                          Ey[Nxcenter][Nycenter]=0.0;
                          Er[Nxcenter][Nycenter]=0.0;
                      }


           }

} else
{

           // Second-grid branch. Each print2D case writes columns 0..Nx2-1 of every row of Ex2
           // using the second-grid tables.
           if (!IsHorizon) {
	              // Case 1 sums the 1/r and 1/r² terms, which is the magnetic-branch Ey expression
	              // applied on the second grid.
	              if (print2D==1) {
                      for (jj=0;jj<Ny2+1;jj++){
                             for(ii=0;ii<Nx2 ;ii++) {
                                       Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5); Y3=Two_pi*cos(Y5);
                                       Ex2[ii][jj]=sin(Theta2[ii][jj])*(Y2*(-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                             }
                       }
              }
              else
              if (print2D == 2)
              { // Hz only
                     // Case 2 keeps only the 1/r term, which is the expression used for Ex on the
                     // main grid.
                     for (jj=0;jj<Ny2+1;jj++) {
                                  for(ii=0;ii<Nx2 ;ii++) {
                                         Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5);
                                         Ex2[ii][jj]=sin(Theta2[ii][jj])*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);
                                  }
                     }
              }
               else
              if (print2D==3)  {
                     // Case 3 keeps only the 1/r² term driven by cos(Y5). At ctime 0 and distance
                     // 0.25, Y5 = -π/2 and cos is 0, so such a node reads zero.
                     for (jj=0;jj<Ny2+1;jj++) {
                                  for(ii=0;ii<Nx2 ;ii++) {
                                       Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y3=Two_pi*cos(Y5);
                                       Ex2[ii][jj]= sin(Theta2[ii][jj])*(Y3*one_over_distance22[ii][jj]);
                                 }
                     }
              }
              else if (print2D==4)  {
                     // Case 4 sums the 1/r, 1/r² and 1/r³ terms, which is the electric-branch Ey
                     // expression.
                     for (jj=0;jj<Ny2+1;jj++)  {
                                   for(ii=0;ii<Nx2 ;ii++) {
                                       Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5); Y3=Two_pi*cos(Y5);
                                       Ex2[ii][jj]=sin(Theta2[ii][jj])*(Y2*(one_over_distance32[ii][jj]-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                                 }
                     }
              }
              else if (print2D==5)  {
                     for (jj=0;jj<Ny2+1;jj++) {
                                  for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5);
                                               Ex2[ii][jj]=sin(Theta2[ii][jj])*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);  // the same as print2D==2
                                 }
                     }
              }
              else if (print2D==6)  {
                 // Case 6 sums the 1/r³ and 1/r² terms with sinθ and drops the 1/r term.
                 for (jj=0;jj<Ny2+1;jj++)   {
                                   for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5); Y3=Two_pi*cos(Y5);
                                               Ex2[ii][jj]=sin(Theta2[ii][jj])*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                                 }
                 }
              }
              else if (print2D==7)  {
                     // Case 7 is the electric-branch Er expression: 2cosθ times the 1/r³ and 1/r²
                     // terms.
                     for (jj=0;jj<Ny2+1;jj++)  {
                                for(ii=0;ii<Nx2 ;ii++) {
                                     Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5); Y3=Two_pi*cos(Y5);
                                     Ex2[ii][jj]=2.0*cos(Theta2[ii][jj])*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                               }
                     }
              }


              // Clears the second grid's center cell, where distance2 is 0 and the reciprocals are
              // infinite, after whichever case ran.
              Ex2[Nxcenter2][Nycenter2]=0.0;
        }         //! IsHorizon

        else
        {

             // The same seven cases with the angle fixed at 90 degrees, so sinθ becomes exactly 1
             // for every node.
             if (print2D==1)    {

                 for (jj=0;jj<Ny2+1;jj++) {
                                   for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5); Y3=Two_pi*cos(Y5);
                                               Ex2[ii][jj]=sin(Math.PI/2)*(Y2*(-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                                 }
                 }
             }
             else  if  (print2D==2)
               {          // Hz only
                     for (jj=0;jj<Ny2+1;jj++)  {
                                   for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5);
                                               Ex2[ii][jj]=sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);
                                 }
                     }
              }
              else if (print2D==3)  {
                     for (jj=0;jj<Ny2+1;jj++){
                                   for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y3=Two_pi*cos(Y5);
                                               Ex2[ii][jj]=sin(Math.PI/2)*(Y3*one_over_distance22[ii][jj]);
                                 }
                     }
              }
              else if (print2D==4) {
                     for (jj=0;jj<Ny2+1;jj++)  {
                                   for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5); Y3=Two_pi*cos(Y5);
                                               Ex2[ii][jj]=sin(Math.PI/2)*(Y2*(one_over_distance32[ii][jj]-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                                 }
                  }
              }
              else if (print2D==5) {
                  for (jj=0;jj<Ny2+1;jj++)              {
                                   for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5);
                                               Ex2[ii][jj]=sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);
                                      }
                  }
              }
              else if (print2D==6)  {
                     for (jj=0;jj<Ny2+1;jj++) {
                                   for(ii=0;ii<Nx2 ;ii++) {
                                               Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5);  Y3=Two_pi*cos(Y5);
                                               Ex2[ii][jj]=sin(Math.PI/2)*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                      }
                     }
             }
             else if (print2D==7)  {
                     for (jj=0;jj<Ny2+1;jj++)                   {
                                for(ii=0;ii<Nx2 ;ii++) {
                                            Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=sin(Y5);  Y3=Two_pi*cos(Y5);
                                             // cos(π/2) ≈ 6.1e-17 scales this sum, so case 7
                                             // leaves Ex2 close to zero everywhere in the
                                             // fixed-angle branch.
                                             Ex2[ii][jj]=2*cos(Math.PI/2)*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                               }
                      }
             }

            // Same center-cell clearing as in the angle-dependent branch.
            Ex2[Nxcenter2][Nycenter2]=0.0;
        }
        }


 }

/**
 * Sets TIME from ctime and, except at ctime 0, clears Hzx, Ex and Ey.
 */
public void ScanTransientCurrent()
{
	int ii,jj;
   TIME=ctime*DT;

  // At ctime 0 the arrays are left untouched, so the values from ignition or the last scan remain.
  if (ctime!=0) {
                 // The loops stop at jj < Ny and ii < Nx, so row Ny and column Nx keep their
                 // values.
                 for (jj=0; jj<Ny;jj++) {
                      for (ii=0; ii<Nx ;ii++)  {
                            Hzx[ii][jj]=0.0;
    	                    Ex[ii][jj]=0.0;
    	                    Ey[ii][jj]=0.0;
    	             }
                 }
        }


}
public void ScanTransientPower()
{
}


/**
 * Returns the upper bound of the y axis for chartType 1 or 2 and also stores it in range; the
 * bound grows linearly with zoomvalue. For example, zoomvalue 3 gives 50*4 = 200 for type 1 and
 * 5*4 = 20 for type 2.
 */
public double getYRangeMax(int chartType) {
 double valData = 0.0;
 switch (chartType) {
  case 1:
    valData = 50.0*(zoomvalue+1);
    range = valData;
    break;
  case 2:
    valData = 5.0*(zoomvalue+1);
    range = valData;
   break;
  // Any other chartType returns 0.0 and leaves range unchanged.
  default:
   break;
}
return valData;
}

public static int base_width = 766;
/**
 * Reference height in the scale factor; a screen whose shorter side is this tall gives a ratio of
 * 1 before Xfactor.
 */
public static int base_height = 574;
/**
 * Multiplier applied on top of the screen ratio, so a screen exactly base_height tall gives an
 * sfactor near 0.86 rather than 1.
 */
public  double Xfactor = 0.86;
Dimension screenSize;
public int screenHeight;
public int screenWidth;
public int sfactor1;
public int sfactor2;

public double sfactor3;
public double sfactor;
/**
 * Builds the default configuration in a fixed order: scale factor and sizes, grid geometry,
 * material and time-step coefficients, arrays and lookup tables, the calendar snapshot, and
 * finally ignition(). Later steps read values set by earlier ones, so the order matters.
 */
public  Trans_State()
{
int ii,jj;

// 300 by 300 cells with the center at index 150; Nt 6000 makes pulse 6001 entries long in
// ignition.
Nx = 300;
Nxcenter = 150;
Ny = 300;
Nycenter = 150;
Nt=6000;
is=59;
integer_time=0;
// Toolkit.getScreenSize throws HeadlessException in a headless environment, so constructing this
// object needs a display.
screenSize = Toolkit.getDefaultToolkit().getScreenSize();
screenHeight = screenSize.height;
screenWidth = screenSize.width;
sfactor1 = screenSize.height;
   sfactor2 = screenSize.width;
   // The shorter screen side drives the scale. A 1920 by 1080 screen gives 0.86*1080/574 ≈ 1.618,
   // which is then passed through MaestroA.rounder.
   sfactor3 = Math.min(sfactor1,sfactor2);
   // scale factor for pixel sizes and fonts, relative to the base screen height
   sfactor = MaestroA.rounder(Xfactor*(sfactor3/base_height),2)  ;
   // Here ss2 always rounds up, while refresh_size rounds it down when sfactor is below 1.3. For
   // example, sfactor 1.2 gives 3 here and 2 after refresh_size.
   ss2 =  (int)Math.ceil(2*sfactor);
  s1 =  (int)Math.ceil(1*sfactor);
  s2 =  (int)Math.ceil(2*sfactor);
  s3 =  (int)Math.ceil(3*sfactor);
  s4 =  (int)Math.ceil(4*sfactor);
  s5 =  (int)Math.ceil(5*sfactor);
  s6 =  (int)Math.ceil(6*sfactor);
  s7 =  (int)Math.ceil(7*sfactor);
  s8 =  (int)Math.ceil(8*sfactor);
  s9 =  (int)Math.ceil(9*sfactor);
  s10 =  (int)Math.ceil(10*sfactor);
  s11 =  (int)Math.ceil(11*sfactor);
  s12 =  (int)Math.ceil(12*sfactor);
  s13 =  (int)Math.ceil(13*sfactor);
  s14 =  (int)Math.ceil(14*sfactor);
  s15 =  (int)Math.ceil(15*sfactor);
  s16 =  (int)Math.ceil(16*sfactor);
  s17 =  (int)Math.ceil(17*sfactor);
  s18 =  (int)Math.ceil(18*sfactor);
  s19 =  (int)Math.ceil(19*sfactor);
  s20 =  (int)Math.ceil(20*sfactor);
  s21 =  (int)Math.ceil(21*sfactor);
  s22 =  (int)Math.ceil(22*sfactor);
  s23 =  (int)Math.ceil(23*sfactor);
  s24 =  (int)Math.ceil(24*sfactor);
  s25 =  (int)Math.ceil(25*sfactor);
  s26 =  (int)Math.ceil(26*sfactor);
  s27 =  (int)Math.ceil(27*sfactor);
  s28 =  (int)Math.ceil(28*sfactor);
  s29 =  (int)Math.ceil(29*sfactor);
  s30 =  (int)Math.ceil(30*sfactor);
  s31 =  (int)Math.ceil(31*sfactor);
  s32 =  (int)Math.ceil(32*sfactor);
  s33 =  (int)Math.ceil(33*sfactor);
  s34 =  (int)Math.ceil(34*sfactor);
  s35 =  (int)Math.ceil(35*sfactor);
  s36 =  (int)Math.ceil(36*sfactor);
  s37 =  (int)Math.ceil(37*sfactor);
  s38 =  (int)Math.ceil(38*sfactor);
  s39 =  (int)Math.ceil(39*sfactor);
  s40 =  (int)Math.ceil(40*sfactor);
  s41 =  (int)Math.ceil(41*sfactor);
  s42 =  (int)Math.ceil(42*sfactor);
  s43 =  (int)Math.ceil(43*sfactor);
  s44 =  (int)Math.ceil(44*sfactor);
  s45 =  (int)Math.ceil(45*sfactor);
  s46 =  (int)Math.ceil(46*sfactor);
  s47 =  (int)Math.ceil(47*sfactor);
  s48 =  (int)Math.ceil(48*sfactor);
  s49 =  (int)Math.ceil(49*sfactor);
  s50 =  (int)Math.ceil(50*sfactor);
  s51 =  (int)Math.ceil(51*sfactor);
  s52 =  (int)Math.ceil(52*sfactor);
  s53 =  (int)Math.ceil(53*sfactor);
  s54 =  (int)Math.ceil(54*sfactor);
  s55 =  (int)Math.ceil(55*sfactor);
  s56 =  (int)Math.ceil(56*sfactor);
  s57 =  (int)Math.ceil(57*sfactor);
  s58 =  (int)Math.ceil(58*sfactor);
  s59 =  (int)Math.ceil(59*sfactor);
  s60 =  (int)Math.ceil(60*sfactor);
  s61 =  (int)Math.ceil(61*sfactor);
  s62 =  (int)Math.ceil(62*sfactor);
  s63 =  (int)Math.ceil(63*sfactor);
  s64 =  (int)Math.ceil(64*sfactor);
  s65 =  (int)Math.ceil(65*sfactor);
  s66 =  (int)Math.ceil(66*sfactor);
  s67 =  (int)Math.ceil(67*sfactor);
  s68 =  (int)Math.ceil(68*sfactor);
  s69 =  (int)Math.ceil(69*sfactor);
  s70 =  (int)Math.ceil(70*sfactor);
  s71 =  (int)Math.ceil(71*sfactor);
  s72 =  (int)Math.ceil(72*sfactor);
  s73 =  (int)Math.ceil(73*sfactor);
  s74 =  (int)Math.ceil(74*sfactor);
  s75 =  (int)Math.ceil(75*sfactor);
  s76 =  (int)Math.ceil(76*sfactor);
  s77 =  (int)Math.ceil(77*sfactor);
  s78 =  (int)Math.ceil(78*sfactor);
  s79 =  (int)Math.ceil(79*sfactor);
  s80 =  (int)Math.ceil(80*sfactor);
  s81 =  (int)Math.ceil(81*sfactor);
  s82 =  (int)Math.ceil(82*sfactor);
  s83 =  (int)Math.ceil(83*sfactor);
  s84 =  (int)Math.ceil(84*sfactor);
  s85 =  (int)Math.ceil(85*sfactor);
  s86 =  (int)Math.ceil(86*sfactor);
  s87 =  (int)Math.ceil(87*sfactor);
  s88 =  (int)Math.ceil(88*sfactor);
  s89 =  (int)Math.ceil(89*sfactor);
  s90 =  (int)Math.ceil(90*sfactor);
  s91 =  (int)Math.ceil(91*sfactor);
  s92 =  (int)Math.ceil(92*sfactor);
  s93 =  (int)Math.ceil(93*sfactor);
  s94 =  (int)Math.ceil(94*sfactor);
  s95 =  (int)Math.ceil(95*sfactor);
  s96 =  (int)Math.ceil(96*sfactor);
  s97 =  (int)Math.ceil(97*sfactor);
  s98 =  (int)Math.ceil(98*sfactor);
  s99 =  (int)Math.ceil(99*sfactor);
  s100 =  (int)Math.ceil(100*sfactor);

  s101 =  (int)Math.ceil(101*sfactor);
  s102 =  (int)Math.ceil(102*sfactor);
  s103 =  (int)Math.ceil(103*sfactor);
  s104 =  (int)Math.ceil(104*sfactor);
  s105 =  (int)Math.ceil(105*sfactor);
  s106 =  (int)Math.ceil(106*sfactor);
  s107 =  (int)Math.ceil(107*sfactor);
  s108 =  (int)Math.ceil(108*sfactor);
  s109 =  (int)Math.ceil(109*sfactor);
  s110 =  (int)Math.ceil(110*sfactor);
  s111 =  (int)Math.ceil(111*sfactor);
  s112 =  (int)Math.ceil(112*sfactor);
  s113 =  (int)Math.ceil(113*sfactor);
  s114 =  (int)Math.ceil(114*sfactor);
  s115 =  (int)Math.ceil(115*sfactor);
  s116 =  (int)Math.ceil(116*sfactor);
  s117 =  (int)Math.ceil(117*sfactor);
  s118 =  (int)Math.ceil(118*sfactor);
  s119 =  (int)Math.ceil(119*sfactor);
  s120 =  (int)Math.ceil(120*sfactor);
  s121 =  (int)Math.ceil(121*sfactor);
  s122 =  (int)Math.ceil(122*sfactor);
  s123 =  (int)Math.ceil(123*sfactor);
  s124 =  (int)Math.ceil(124*sfactor);
  s125 =  (int)Math.ceil(125*sfactor);
  s126 =  (int)Math.ceil(126*sfactor);
  s127 =  (int)Math.ceil(127*sfactor);
  s128 =  (int)Math.ceil(128*sfactor);
  s129 =  (int)Math.ceil(129*sfactor);
  s130 =  (int)Math.ceil(130*sfactor);
  s131 =  (int)Math.ceil(131*sfactor);
  s132 =  (int)Math.ceil(132*sfactor);
  s133 =  (int)Math.ceil(133*sfactor);
  s134 =  (int)Math.ceil(134*sfactor);
  s135 =  (int)Math.ceil(135*sfactor);
  s136 =  (int)Math.ceil(136*sfactor);
  s137 =  (int)Math.ceil(137*sfactor);
  s138 =  (int)Math.ceil(138*sfactor);
  s139 =  (int)Math.ceil(139*sfactor);
  s140 =  (int)Math.ceil(140*sfactor);
  s141 =  (int)Math.ceil(141*sfactor);
  s142 =  (int)Math.ceil(142*sfactor);
  s143 =  (int)Math.ceil(143*sfactor);
  s144 =  (int)Math.ceil(144*sfactor);
  s145 =  (int)Math.ceil(145*sfactor);
  s146 =  (int)Math.ceil(146*sfactor);
  s147 =  (int)Math.ceil(147*sfactor);
  s148 =  (int)Math.ceil(148*sfactor);
  s149 =  (int)Math.ceil(149*sfactor);
  s150 =  (int)Math.ceil(150*sfactor);
  s151 =  (int)Math.ceil(151*sfactor);
  s152 =  (int)Math.ceil(152*sfactor);
  s153 =  (int)Math.ceil(153*sfactor);
  s154 =  (int)Math.ceil(154*sfactor);
  s155 =  (int)Math.ceil(155*sfactor);
  s156 =  (int)Math.ceil(156*sfactor);
  s157 =  (int)Math.ceil(157*sfactor);
  s158 =  (int)Math.ceil(158*sfactor);
  s159 =  (int)Math.ceil(159*sfactor);
  s160 =  (int)Math.ceil(160*sfactor);
  s161 =  (int)Math.ceil(161*sfactor);
  s162 =  (int)Math.ceil(162*sfactor);
  s163 =  (int)Math.ceil(163*sfactor);
  s164 =  (int)Math.ceil(164*sfactor);
  s165 =  (int)Math.ceil(165*sfactor);
  s166 =  (int)Math.ceil(166*sfactor);
  s167 =  (int)Math.ceil(167*sfactor);
  s168 =  (int)Math.ceil(168*sfactor);
  s169 =  (int)Math.ceil(169*sfactor);
  s170 =  (int)Math.ceil(170*sfactor);
  s171 =  (int)Math.ceil(171*sfactor);
  s172 =  (int)Math.ceil(172*sfactor);
  s173 =  (int)Math.ceil(173*sfactor);
  s174 =  (int)Math.ceil(174*sfactor);
  s175 =  (int)Math.ceil(175*sfactor);
  s176 =  (int)Math.ceil(176*sfactor);
  s177 =  (int)Math.ceil(177*sfactor);
  s178 =  (int)Math.ceil(178*sfactor);
  s179 =  (int)Math.ceil(179*sfactor);
  s180 =  (int)Math.ceil(180*sfactor);
  s181 =  (int)Math.ceil(181*sfactor);
  s182 =  (int)Math.ceil(182*sfactor);
  s183 =  (int)Math.ceil(183*sfactor);
  s184 =  (int)Math.ceil(184*sfactor);
  s185 =  (int)Math.ceil(185*sfactor);
  s186 =  (int)Math.ceil(186*sfactor);
  s187 =  (int)Math.ceil(187*sfactor);
  s188 =  (int)Math.ceil(188*sfactor);
  s189 =  (int)Math.ceil(189*sfactor);
  s190 =  (int)Math.ceil(190*sfactor);
  s191 =  (int)Math.ceil(191*sfactor);
  s192 =  (int)Math.ceil(192*sfactor);
  s193 =  (int)Math.ceil(193*sfactor);
  s194 =  (int)Math.ceil(194*sfactor);
  s195 =  (int)Math.ceil(195*sfactor);
  s196 =  (int)Math.ceil(196*sfactor);
  s197 =  (int)Math.ceil(197*sfactor);
  s198 =  (int)Math.ceil(198*sfactor);
  s199 =  (int)Math.ceil(199*sfactor);
  s200 =  (int)Math.ceil(200*sfactor);
  s201 =  (int)Math.ceil(201*sfactor);
  s202 =  (int)Math.ceil(202*sfactor);
  s203 =  (int)Math.ceil(203*sfactor);
  s204 =  (int)Math.ceil(204*sfactor);
  s205 =  (int)Math.ceil(205*sfactor);
  s206 =  (int)Math.ceil(206*sfactor);
  s207 =  (int)Math.ceil(207*sfactor);
  s208 =  (int)Math.ceil(208*sfactor);
  s209 =  (int)Math.ceil(209*sfactor);
  s210 =  (int)Math.ceil(210*sfactor);
  s211 =  (int)Math.ceil(211*sfactor);
  s212 =  (int)Math.ceil(212*sfactor);
  s213 =  (int)Math.ceil(213*sfactor);
  s214 =  (int)Math.ceil(214*sfactor);
  s215 =  (int)Math.ceil(215*sfactor);
  s216 =  (int)Math.ceil(216*sfactor);
  s217 =  (int)Math.ceil(217*sfactor);
  s218 =  (int)Math.ceil(218*sfactor);
  s219 =  (int)Math.ceil(219*sfactor);
  s220 =  (int)Math.ceil(220*sfactor);
  s221 =  (int)Math.ceil(221*sfactor);
  s222 =  (int)Math.ceil(222*sfactor);
  s223 =  (int)Math.ceil(223*sfactor);
  s224 =  (int)Math.ceil(224*sfactor);
  s225 =  (int)Math.ceil(225*sfactor);
  s226 =  (int)Math.ceil(226*sfactor);
  s227 =  (int)Math.ceil(227*sfactor);
  s228 =  (int)Math.ceil(228*sfactor);
  s229 =  (int)Math.ceil(229*sfactor);
  s230 =  (int)Math.ceil(230*sfactor);
  s231 =  (int)Math.ceil(231*sfactor);
  s232 =  (int)Math.ceil(232*sfactor);
  s233 =  (int)Math.ceil(233*sfactor);
  s234 =  (int)Math.ceil(234*sfactor);
  s235 =  (int)Math.ceil(235*sfactor);
  s236 =  (int)Math.ceil(236*sfactor);
  s237 =  (int)Math.ceil(237*sfactor);
  s238 =  (int)Math.ceil(238*sfactor);
  s239 =  (int)Math.ceil(239*sfactor);
  s240 =  (int)Math.ceil(240*sfactor);

  s241 =  (int)Math.ceil(241*sfactor);
  s242 =  (int)Math.ceil(242*sfactor);
  s243 =  (int)Math.ceil(243*sfactor);
  s244 =  (int)Math.ceil(244*sfactor);
  s245 =  (int)Math.ceil(245*sfactor);
  s246 =  (int)Math.ceil(246*sfactor);
  s247 =  (int)Math.ceil(247*sfactor);
  s248 =  (int)Math.ceil(248*sfactor);
  s249 =  (int)Math.ceil(249*sfactor);
  s250 =  (int)Math.ceil(250*sfactor);
  s251 =  (int)Math.ceil(251*sfactor);
  s252 =  (int)Math.ceil(252*sfactor);
  s253 =  (int)Math.ceil(253*sfactor);
  s254 =  (int)Math.ceil(254*sfactor);
  s255 =  (int)Math.ceil(255*sfactor);
  s256 =  (int)Math.ceil(256*sfactor);
  s257 =  (int)Math.ceil(257*sfactor);
  s258 =  (int)Math.ceil(258*sfactor);
  s259 =  (int)Math.ceil(259*sfactor);
  s260 =  (int)Math.ceil(260*sfactor);
  s261 =  (int)Math.ceil(261*sfactor);
  s262 =  (int)Math.ceil(262*sfactor);
  s263 =  (int)Math.ceil(263*sfactor);
  s264 =  (int)Math.ceil(264*sfactor);
  s265 =  (int)Math.ceil(265*sfactor);
  s266 =  (int)Math.ceil(266*sfactor);
  s267 =  (int)Math.ceil(267*sfactor);
  s268 =  (int)Math.ceil(268*sfactor);
  s269 =  (int)Math.ceil(269*sfactor);
  s270 =  (int)Math.ceil(270*sfactor);
  s271 =  (int)Math.ceil(271*sfactor);
  s272 =  (int)Math.ceil(272*sfactor);
  s273 =  (int)Math.ceil(273*sfactor);
  s274 =  (int)Math.ceil(274*sfactor);
  s275 =  (int)Math.ceil(275*sfactor);
  s276 =  (int)Math.ceil(276*sfactor);
  s277 =  (int)Math.ceil(277*sfactor);
  s278 =  (int)Math.ceil(278*sfactor);
  s279 =  (int)Math.ceil(279*sfactor);
  s280 =  (int)Math.ceil(280*sfactor);
  s281 =  (int)Math.ceil(281*sfactor);
  s282 =  (int)Math.ceil(282*sfactor);
  s283 =  (int)Math.ceil(283*sfactor);
  s284 =  (int)Math.ceil(284*sfactor);
  s285 =  (int)Math.ceil(285*sfactor);
  s286 =  (int)Math.ceil(286*sfactor);
  s287 =  (int)Math.ceil(287*sfactor);
  s288=  (int)Math.ceil(288 *sfactor);
  s289 =  (int)Math.ceil(289*sfactor);
  s290 =  (int)Math.ceil(290*sfactor);
  s291 =  (int)Math.ceil(291*sfactor);
  s292 =  (int)Math.ceil(292*sfactor);
  s293 =  (int)Math.ceil(293*sfactor);
  s294 =  (int)Math.ceil(294*sfactor);
  s295 =  (int)Math.ceil(295*sfactor);
  s296 =  (int)Math.ceil(296*sfactor);
  s297 =  (int)Math.ceil(297*sfactor);
  s298 =  (int)Math.ceil(298*sfactor);
  s299 =  (int)Math.ceil(299*sfactor);

  s300 =  (int)Math.ceil(300*sfactor);
  s301 =  (int)Math.ceil(301*sfactor);
  s302 =  (int)Math.ceil(302*sfactor);
  s303 =  (int)Math.ceil(303*sfactor);
  s304 =  (int)Math.ceil(304*sfactor);
  s305 =  (int)Math.ceil(305*sfactor);
  s306 =  (int)Math.ceil(306*sfactor);
  s307 =  (int)Math.ceil(307*sfactor);
  s308 =  (int)Math.ceil(308*sfactor);
  s309 =  (int)Math.ceil(309*sfactor);
  s310 =  (int)Math.ceil(310*sfactor);
  s311 =  (int)Math.ceil(311*sfactor);
  s312 =  (int)Math.ceil(312*sfactor);
  s313 =  (int)Math.ceil(313*sfactor);
  s314 =  (int)Math.ceil(314*sfactor);
  s315 =  (int)Math.ceil(315*sfactor);
  s316 =  (int)Math.ceil(316*sfactor);
  s317 =  (int)Math.ceil(317*sfactor);
  s318 =  (int)Math.ceil(318*sfactor);
  s319 =  (int)Math.ceil(319*sfactor);
  s320 =  (int)Math.ceil(320*sfactor);
  s321 =  (int)Math.ceil(321*sfactor);
  s322 =  (int)Math.ceil(322*sfactor);
  s323 =  (int)Math.ceil(323*sfactor);
  s324 =  (int)Math.ceil(324*sfactor);
  s325 =  (int)Math.ceil(325*sfactor);
  s326 =  (int)Math.ceil(326*sfactor);
  s327 =  (int)Math.ceil(327*sfactor);
  s328 =  (int)Math.ceil(328*sfactor);
  s329 =  (int)Math.ceil(329*sfactor);
  s330 =  (int)Math.ceil(330*sfactor);
  s331 =  (int)Math.ceil(331*sfactor);
  s332 =  (int)Math.ceil(332*sfactor);
  s333 =  (int)Math.ceil(333*sfactor);
  s334 =  (int)Math.ceil(334*sfactor);
  s335 =  (int)Math.ceil(335*sfactor);
  s336 =  (int)Math.ceil(336*sfactor);
  s337 =  (int)Math.ceil(337*sfactor);
  s338 =  (int)Math.ceil(338*sfactor);
  s339 =  (int)Math.ceil(339*sfactor);
  s340=  (int)Math.ceil(340 *sfactor);
  s341 =  (int)Math.ceil(341*sfactor);
  s342 =  (int)Math.ceil(342*sfactor);
  s343 =  (int)Math.ceil(343*sfactor);
  s344 =  (int)Math.ceil(344*sfactor);
  s345 =  (int)Math.ceil(345*sfactor);
  s346 =  (int)Math.ceil(346*sfactor);
  s347 =  (int)Math.ceil(347*sfactor);
  s348 =  (int)Math.ceil(348*sfactor);
  s349 =  (int)Math.ceil(349*sfactor);
  s350 =  (int)Math.ceil(350*sfactor);
  s351 =  (int)Math.ceil(351*sfactor);
  s352 =  (int)Math.ceil(352*sfactor);
  s353 =  (int)Math.ceil(353*sfactor);
  s354 =  (int)Math.ceil(354*sfactor);
  s355 =  (int)Math.ceil(355*sfactor);
  s356 =  (int)Math.ceil(356*sfactor);
  s357 =  (int)Math.ceil(357*sfactor);
  s358 =  (int)Math.ceil(358*sfactor);
  s359 =  (int)Math.ceil(359*sfactor);
  s360 =  (int)Math.ceil(360*sfactor);
  s361 =  (int)Math.ceil(361*sfactor);
  s362 =  (int)Math.ceil(362*sfactor);
  s363 =  (int)Math.ceil(363*sfactor);
  s364 =  (int)Math.ceil(364*sfactor);
  s365 =  (int)Math.ceil(365*sfactor);
  s366 =  (int)Math.ceil(366*sfactor);
  s367 =  (int)Math.ceil(367*sfactor);
  s368 =  (int)Math.ceil(368*sfactor);
  s369 =  (int)Math.ceil(369*sfactor);
  s370 =  (int)Math.ceil(370*sfactor);
  s371 =  (int)Math.ceil(371*sfactor);
  s372 =  (int)Math.ceil(372*sfactor);
  s373 =  (int)Math.ceil(373*sfactor);
  s374 =  (int)Math.ceil(374*sfactor);
  s375 =  (int)Math.ceil(375*sfactor);
  s376 =  (int)Math.ceil(376*sfactor);
  s377 =  (int)Math.ceil(377*sfactor);
  s378 =  (int)Math.ceil(378*sfactor);
  s379 =  (int)Math.ceil(379*sfactor);
  s380 =  (int)Math.ceil(380*sfactor);
  s381 =  (int)Math.ceil(381*sfactor);
  s382 =  (int)Math.ceil(382*sfactor);
  s383 =  (int)Math.ceil(383*sfactor);
  s384 =  (int)Math.ceil(384*sfactor);
  s385 =  (int)Math.ceil(385*sfactor);
  s386 =  (int)Math.ceil(386*sfactor);
  s387 =  (int)Math.ceil(387*sfactor);
  s388 =  (int)Math.ceil(388*sfactor);
  s389 =  (int)Math.ceil(389*sfactor);
  s390 =  (int)Math.ceil(390*sfactor);
  s391 =  (int)Math.ceil(391*sfactor);
  s392 =  (int)Math.ceil(392*sfactor);
  s393 =  (int)Math.ceil(393*sfactor);
  s394 =  (int)Math.ceil(394*sfactor);
  s395 =  (int)Math.ceil(395*sfactor);
  s396 =  (int)Math.ceil(396*sfactor);
  s397 =  (int)Math.ceil(397*sfactor);
  s398 =  (int)Math.ceil(398*sfactor);
  s399 =  (int)Math.ceil(399*sfactor);
  s400 =  (int)Math.ceil(400.0*sfactor);
  s401 =  (int)Math.ceil(401*sfactor);
  s402 =  (int)Math.ceil(402*sfactor);
  s403 =  (int)Math.ceil(403*sfactor);
  s404 =  (int)Math.ceil(404*sfactor);
  s405 =  (int)Math.ceil(405*sfactor);
  s406 =  (int)Math.ceil(406*sfactor);
  s407 =  (int)Math.ceil(407*sfactor);
  s408 =  (int)Math.ceil(408*sfactor);
  s409 =  (int)Math.ceil(409*sfactor);
  s410 =  (int)Math.ceil(410*sfactor);
  s411 =  (int)Math.ceil(411*sfactor);
  s412 =  (int)Math.ceil(412*sfactor);
  s413 =  (int)Math.ceil(413*sfactor);
  s414 =  (int)Math.ceil(414*sfactor);
  s415 =  (int)Math.ceil(415*sfactor);
  s416 =  (int)Math.ceil(416*sfactor);
  s417 =  (int)Math.ceil(417*sfactor);
  s418 =  (int)Math.ceil(418*sfactor);
  s419 =  (int)Math.ceil(419*sfactor);
  s420 =  (int)Math.ceil(420*sfactor);
  s421 =  (int)Math.ceil(421*sfactor);
  s422 =  (int)Math.ceil(422*sfactor);
  s423 =  (int)Math.ceil(423*sfactor);
  s424 =  (int)Math.ceil(424*sfactor);
  s425 =  (int)Math.ceil(425*sfactor);
  s426 =  (int)Math.ceil(426*sfactor);
  s427 =  (int)Math.ceil(427*sfactor);
  s428 =  (int)Math.ceil(428*sfactor);
  s429 =  (int)Math.ceil(429*sfactor);
  s430 =  (int)Math.ceil(430*sfactor);
  s431 =  (int)Math.ceil(431*sfactor);
  s432 =  (int)Math.ceil(432*sfactor);
  s433 =  (int)Math.ceil(433*sfactor);
  s434 =  (int)Math.ceil(434*sfactor);
  s435 =  (int)Math.ceil(435*sfactor);
  s436 =  (int)Math.ceil(436*sfactor);
  s437 =  (int)Math.ceil(437*sfactor);
  s438 =  (int)Math.ceil(438*sfactor);
  s439 =  (int)Math.ceil(439*sfactor);
  s440 =  (int)Math.ceil(440*sfactor);
  s441 =  (int)Math.ceil(441*sfactor);
  s442 =  (int)Math.ceil(442*sfactor);
  s443 =  (int)Math.ceil(443*sfactor);
  s444 =  (int)Math.ceil(444*sfactor);
  s445 =  (int)Math.ceil(445*sfactor);
  s446 =  (int)Math.ceil(446*sfactor);
  s447 =  (int)Math.ceil(447*sfactor);
  s448 =  (int)Math.ceil(448*sfactor);
  s449 =  (int)Math.ceil(449*sfactor);
  s450 =  (int)Math.ceil(450*sfactor);
  s451 =  (int)Math.ceil(451*sfactor);
  s452 =  (int)Math.ceil(452*sfactor);
  s453 =  (int)Math.ceil(453*sfactor);
  s454 =  (int)Math.ceil(454*sfactor);
  s455 =  (int)Math.ceil(455*sfactor);
  s456 =  (int)Math.ceil(456*sfactor);
  s457 =  (int)Math.ceil(457*sfactor);
  s458 =  (int)Math.ceil(458*sfactor);
  s459 =  (int)Math.ceil(459*sfactor);
  s460 =  (int)Math.ceil(460*sfactor);
  s461 =  (int)Math.ceil(461*sfactor);
  s462 =  (int)Math.ceil(462*sfactor);
  s463 =  (int)Math.ceil(463*sfactor);
  s464 =  (int)Math.ceil(464*sfactor);
  s465 =  (int)Math.ceil(465*sfactor);
  s466 =  (int)Math.ceil(466*sfactor);
  s467 =  (int)Math.ceil(467*sfactor);
  s468 =  (int)Math.ceil(468*sfactor);
  s469 =  (int)Math.ceil(469*sfactor);
  s470 =  (int)Math.ceil(470*sfactor);
  s471 =  (int)Math.ceil(471*sfactor);
  s472 =  (int)Math.ceil(472*sfactor);
  s473 =  (int)Math.ceil(473*sfactor);
  s474 =  (int)Math.ceil(474*sfactor);
  s475 =  (int)Math.ceil(475*sfactor);
  s476 =  (int)Math.ceil(476*sfactor);
  s477 =  (int)Math.ceil(477*sfactor);
  s478 =  (int)Math.ceil(478*sfactor);
  s479 =  (int)Math.ceil(479*sfactor);
  s480 =  (int)Math.ceil(480*sfactor);
  s481 =  (int)Math.ceil(481*sfactor);
  s482 =  (int)Math.ceil(482*sfactor);
  s483 =  (int)Math.ceil(483*sfactor);
  s484 =  (int)Math.ceil(484*sfactor);
  s485 =  (int)Math.ceil(485*sfactor);
  s486 =  (int)Math.ceil(486*sfactor);
  s487 =  (int)Math.ceil(487*sfactor);
  s488 =  (int)Math.ceil(488*sfactor);
  s489 =  (int)Math.ceil(489*sfactor);
  s490 =  (int)Math.ceil(490*sfactor);
  s491 =  (int)Math.ceil(491*sfactor);
  s492 =  (int)Math.ceil(492*sfactor);
  s493 =  (int)Math.ceil(493*sfactor);
  s494 =  (int)Math.ceil(494*sfactor);
  s495 =  (int)Math.ceil(495*sfactor);
  s496 =  (int)Math.ceil(496*sfactor);
  s497 =  (int)Math.ceil(497*sfactor);
  s498 =  (int)Math.ceil(498*sfactor);
  s499 =  (int)Math.ceil(499*sfactor);
  s500 =  (int)Math.ceil(500*sfactor);

  s501 =  (int)Math.ceil(501*sfactor);
  s502 =  (int)Math.ceil(502*sfactor);
  s503 =  (int)Math.ceil(503*sfactor);
  s504 =  (int)Math.ceil(504*sfactor);
  s505 =  (int)Math.ceil(505*sfactor);
  s506 =  (int)Math.ceil(506*sfactor);
  s507 =  (int)Math.ceil(507*sfactor);
  s508 =  (int)Math.ceil(508*sfactor);
  s509 =  (int)Math.ceil(509*sfactor);
  s510 =  (int)Math.ceil(510*sfactor);
  s511 =  (int)Math.ceil(511*sfactor);
  s512 =  (int)Math.ceil(512*sfactor);
  s513 =  (int)Math.ceil(513*sfactor);
  s514 =  (int)Math.ceil(514*sfactor);
  s515 =  (int)Math.ceil(515*sfactor);
  s516 =  (int)Math.ceil(516*sfactor);
  s517 =  (int)Math.ceil(517*sfactor);
  s518 =  (int)Math.ceil(518*sfactor);
  s519 =  (int)Math.ceil(519*sfactor);
  s520 =  (int)Math.ceil(520*sfactor);
  s521 =  (int)Math.ceil(521*sfactor);
  s522 =  (int)Math.ceil(522*sfactor);
  s523 =  (int)Math.ceil(523*sfactor);
  s524 =  (int)Math.ceil(524*sfactor);
  s525 =  (int)Math.ceil(525*sfactor);
  s526 =  (int)Math.ceil(526*sfactor);
  s527 =  (int)Math.ceil(527*sfactor);
  s528 =  (int)Math.ceil(528*sfactor);
  s529 =  (int)Math.ceil(529*sfactor);
  s530 =  (int)Math.ceil(530*sfactor);
  s531 =  (int)Math.ceil(531*sfactor);
  s532 =  (int)Math.ceil(532*sfactor);
  s533 =  (int)Math.ceil(533*sfactor);
  s534 =  (int)Math.ceil(534*sfactor);
  s535 =  (int)Math.ceil(535*sfactor);
  s536 =  (int)Math.ceil(536*sfactor);
  s537 =  (int)Math.ceil(537*sfactor);
  s538 =  (int)Math.ceil(538*sfactor);
  s539 =  (int)Math.ceil(539*sfactor);
  s540 =  (int)Math.ceil(540*sfactor);

  s541 =  (int)Math.ceil(541*sfactor);
  s542 =  (int)Math.ceil(542*sfactor);
  s543 =  (int)Math.ceil(543*sfactor);
  s544 =  (int)Math.ceil(544*sfactor);
  s545 =  (int)Math.ceil(545*sfactor);
  s546 =  (int)Math.ceil(546*sfactor);
  s547 =  (int)Math.ceil(547*sfactor);
  s548 =  (int)Math.ceil(548*sfactor);
  s549 =  (int)Math.ceil(549*sfactor);
  s550 =  (int)Math.ceil(550*sfactor);
  s551 =  (int)Math.ceil(551*sfactor);
  s552 =  (int)Math.ceil(552*sfactor);
  s553 =  (int)Math.ceil(553*sfactor);
  s554 =  (int)Math.ceil(554*sfactor);
  s555 =  (int)Math.ceil(555*sfactor);
  s556 =  (int)Math.ceil(556*sfactor);
  s557 =  (int)Math.ceil(557*sfactor);
  s558 =  (int)Math.ceil(558*sfactor);
  s559 =  (int)Math.ceil(559*sfactor);
  s560 =  (int)Math.ceil(560*sfactor);
  s561 =  (int)Math.ceil(561*sfactor);
  s562 =  (int)Math.ceil(562*sfactor);
  s563 =  (int)Math.ceil(563*sfactor);
  s564 =  (int)Math.ceil(564*sfactor);
  s565 =  (int)Math.ceil(565*sfactor);
  s566 =  (int)Math.ceil(566*sfactor);
  s567 =  (int)Math.ceil(567*sfactor);
  s568 =  (int)Math.ceil(568*sfactor);
  s569 =  (int)Math.ceil(569*sfactor);
  s570 =  (int)Math.ceil(570*sfactor);


  s571 =  (int)Math.ceil(571*sfactor);
  s572 =  (int)Math.ceil(572*sfactor);
  s573 =  (int)Math.ceil(573*sfactor);
  s574 =  (int)Math.ceil(574*sfactor);
  s575 =  (int)Math.ceil(575*sfactor);
  s576 =  (int)Math.ceil(576*sfactor);
  s577 =  (int)Math.ceil(577*sfactor);
  s578 =  (int)Math.ceil(578*sfactor);
  s579 =  (int)Math.ceil(579*sfactor);
  s580 =  (int)Math.ceil(580*sfactor);
  s581 =  (int)Math.ceil(581*sfactor);
  s582 =  (int)Math.ceil(582*sfactor);
  s583 =  (int)Math.ceil(583*sfactor);
  s584 =  (int)Math.ceil(584*sfactor);
  s585 =  (int)Math.ceil(585*sfactor);
  s586 =  (int)Math.ceil(586*sfactor);
  s587 =  (int)Math.ceil(587*sfactor);
  s588 =  (int)Math.ceil(588*sfactor);
  s589 =  (int)Math.ceil(589*sfactor);
  s590 =  (int)Math.ceil(590*sfactor);
  s591 =  (int)Math.ceil(591*sfactor);
  s592 =  (int)Math.ceil(592*sfactor);
  s593 =  (int)Math.ceil(593*sfactor);
  s594 =  (int)Math.ceil(594*sfactor);
  s595 =  (int)Math.ceil(595*sfactor);
  s596 =  (int)Math.ceil(596*sfactor);
  s597 =  (int)Math.ceil(597*sfactor);
  s598 =  (int)Math.ceil(598*sfactor);
  s599 =  (int)Math.ceil(599*sfactor);
  s600 =  (int)Math.ceil(600*sfactor);

  s601 =  (int)Math.ceil(601*sfactor);
  s602 =  (int)Math.ceil(602*sfactor);
  s603 =  (int)Math.ceil(603*sfactor);
  s604 =  (int)Math.ceil(604*sfactor);
  s605 =  (int)Math.ceil(605*sfactor);
  s606 =  (int)Math.ceil(606*sfactor);
  s607 =  (int)Math.ceil(607*sfactor);
  s608 =  (int)Math.ceil(608*sfactor);
  s609 =  (int)Math.ceil(609*sfactor);
  s610 =  (int)Math.ceil(610*sfactor);
  s611 =  (int)Math.ceil(611*sfactor);
  s612 =  (int)Math.ceil(612*sfactor);
  s613 =  (int)Math.ceil(613*sfactor);
  s614 =  (int)Math.ceil(614*sfactor);
  s615 =  (int)Math.ceil(615*sfactor);
  s616 =  (int)Math.ceil(616*sfactor);
  s617 =  (int)Math.ceil(617*sfactor);
  s618 =  (int)Math.ceil(618*sfactor);
  s619 =  (int)Math.ceil(619*sfactor);
  s620 =  (int)Math.ceil(620*sfactor);
  s621 =  (int)Math.ceil(621*sfactor);
  s622 =  (int)Math.ceil(622*sfactor);
  s623 =  (int)Math.ceil(623*sfactor);
  s624 =  (int)Math.ceil(624*sfactor);
  s625 =  (int)Math.ceil(625*sfactor);
  s626 =  (int)Math.ceil(626*sfactor);
  s627 =  (int)Math.ceil(627*sfactor);
  s628 =  (int)Math.ceil(628*sfactor);
  s629 =  (int)Math.ceil(629*sfactor);
  s630 =  (int)Math.ceil(630*sfactor);



  s631 =  (int)Math.ceil(631*sfactor);
  s632 =  (int)Math.ceil(632*sfactor);
  s633 =  (int)Math.ceil(633*sfactor);
  s634 =  (int)Math.ceil(634*sfactor);
  s635 =  (int)Math.ceil(635*sfactor);
  s636 =  (int)Math.ceil(636*sfactor);
  s637 =  (int)Math.ceil(637*sfactor);
  s638 =  (int)Math.ceil(638*sfactor);
  s639 =  (int)Math.ceil(639*sfactor);
  s640 =  (int)Math.ceil(640*sfactor);
  s641 =  (int)Math.ceil(641*sfactor);
  s642 =  (int)Math.ceil(642*sfactor);
  s643 =  (int)Math.ceil(643*sfactor);
  s644 =  (int)Math.ceil(644*sfactor);
  s645 =  (int)Math.ceil(645*sfactor);
  s646 =  (int)Math.ceil(646*sfactor);
  s647 =  (int)Math.ceil(647*sfactor);
  s648 =  (int)Math.ceil(648*sfactor);
  s649 =  (int)Math.ceil(649*sfactor);
  s650 =  (int)Math.ceil(650*sfactor);
  s651 =  (int)Math.ceil(651*sfactor);
  s652 =  (int)Math.ceil(652*sfactor);
  s653 =  (int)Math.ceil(653*sfactor);
  s654 =  (int)Math.ceil(654*sfactor);
  s655 =  (int)Math.ceil(655*sfactor);
  s656 =  (int)Math.ceil(656*sfactor);
  s657 =  (int)Math.ceil(657*sfactor);
  s658 =  (int)Math.ceil(658*sfactor);
  s659 =  (int)Math.ceil(659*sfactor);
  s660 =  (int)Math.ceil(660*sfactor);
  s661 =  (int)Math.ceil(661*sfactor);
  s662 =  (int)Math.ceil(662*sfactor);
  s663 =  (int)Math.ceil(663*sfactor);
  s664 =  (int)Math.ceil(664*sfactor);
  s665 =  (int)Math.ceil(665*sfactor);
  s666 =  (int)Math.ceil(666*sfactor);
  s667 =  (int)Math.ceil(667*sfactor);
  s668 =  (int)Math.ceil(668*sfactor);
  s669 =  (int)Math.ceil(669*sfactor);
  s670 =  (int)Math.ceil(670*sfactor);
  s671 =  (int)Math.ceil(671*sfactor);
  s672 =  (int)Math.ceil(672*sfactor);
  s673 =  (int)Math.ceil(673*sfactor);
  s674 =  (int)Math.ceil(674*sfactor);
  s675 =  (int)Math.ceil(675*sfactor);
  s676 =  (int)Math.ceil(676*sfactor);
  s677 =  (int)Math.ceil(677*sfactor);
  s678 =  (int)Math.ceil(678*sfactor);
  s679 =  (int)Math.ceil(679*sfactor);
  s680 =  (int)Math.ceil(680*sfactor);


  s681 =  (int)Math.ceil(681*sfactor);
  s682 =  (int)Math.ceil(682*sfactor);
  s683 =  (int)Math.ceil(683*sfactor);
  s684 =  (int)Math.ceil(684*sfactor);
  s685 =  (int)Math.ceil(685*sfactor);
  s686 =  (int)Math.ceil(686*sfactor);
  s687 =  (int)Math.ceil(687*sfactor);
  s688 =  (int)Math.ceil(688*sfactor);
  s689 =  (int)Math.ceil(689*sfactor);
  s690 =  (int)Math.ceil(690*sfactor);
  s691 =  (int)Math.ceil(691*sfactor);
  s692 =  (int)Math.ceil(692*sfactor);
  s693 =  (int)Math.ceil(693*sfactor);
  s694 =  (int)Math.ceil(694*sfactor);
  s695 =  (int)Math.ceil(695*sfactor);
  s696 =  (int)Math.ceil(696*sfactor);
  s697 =  (int)Math.ceil(697*sfactor);
  s698 =  (int)Math.ceil(698*sfactor);
  s699 =  (int)Math.ceil(699*sfactor);
  s700 =  (int)Math.ceil(700*sfactor);
  s701 =  (int)Math.ceil(701*sfactor);
  s702 =  (int)Math.ceil(702*sfactor);
  s703 =  (int)Math.ceil(703*sfactor);
  s704 =  (int)Math.ceil(704*sfactor);
  s705 =  (int)Math.ceil(705*sfactor);
  s706 =  (int)Math.ceil(706*sfactor);
  s707 =  (int)Math.ceil(707*sfactor);
  s708 =  (int)Math.ceil(708*sfactor);
  s709 =  (int)Math.ceil(709*sfactor);
  s710 =  (int)Math.ceil(710*sfactor);


  s711 =  (int)Math.ceil(711*sfactor);
  s712 =  (int)Math.ceil(712*sfactor);
  s713 =  (int)Math.ceil(713*sfactor);
  s714 =  (int)Math.ceil(714*sfactor);
  s715 =  (int)Math.ceil(715*sfactor);
  s716 =  (int)Math.ceil(716*sfactor);
  s717 =  (int)Math.ceil(717*sfactor);
  s718 =  (int)Math.ceil(718*sfactor);
  s719 =  (int)Math.ceil(719*sfactor);
  s720 =  (int)Math.ceil(720*sfactor);
  s721 =  (int)Math.ceil(721*sfactor);
  s722 =  (int)Math.ceil(722*sfactor);
  s723 =  (int)Math.ceil(723*sfactor);
  s724 =  (int)Math.ceil(724*sfactor);
  s725 =  (int)Math.ceil(725*sfactor);
  s726 =  (int)Math.ceil(726*sfactor);
  s727 =  (int)Math.ceil(727*sfactor);
  s728 =  (int)Math.ceil(728*sfactor);
  s729 =  (int)Math.ceil(729*sfactor);
  s730 =  (int)Math.ceil(730*sfactor);
  s731 =  (int)Math.ceil(731*sfactor);
  s732 =  (int)Math.ceil(732*sfactor);
  s733 =  (int)Math.ceil(733*sfactor);
  s734 =  (int)Math.ceil(734*sfactor);
  s735 =  (int)Math.ceil(735*sfactor);
  s736 =  (int)Math.ceil(736*sfactor);
  s737 =  (int)Math.ceil(737*sfactor);
  s738 =  (int)Math.ceil(738*sfactor);
  s739 =  (int)Math.ceil(739*sfactor);
  s740 =  (int)Math.ceil(740*sfactor);


  s741 =  (int)Math.ceil(741*sfactor);
  s742 =  (int)Math.ceil(742*sfactor);
  s743 =  (int)Math.ceil(743*sfactor);
  s744 =  (int)Math.ceil(744*sfactor);
  s745 =  (int)Math.ceil(745*sfactor);
  s746 =  (int)Math.ceil(746*sfactor);
  s747 =  (int)Math.ceil(747*sfactor);
  s748 =  (int)Math.ceil(748*sfactor);
  s749 =  (int)Math.ceil(749*sfactor);
  s750 =  (int)Math.ceil(750*sfactor);
  s751 =  (int)Math.ceil(751*sfactor);
  s752 =  (int)Math.ceil(752*sfactor);
  s753 =  (int)Math.ceil(753*sfactor);
  s754 =  (int)Math.ceil(754*sfactor);
  s755 =  (int)Math.ceil(755*sfactor);
  s756 =  (int)Math.ceil(756*sfactor);
  s757 =  (int)Math.ceil(757*sfactor);
  s758 =  (int)Math.ceil(758*sfactor);
  s759 =  (int)Math.ceil(759*sfactor);
  s760 =  (int)Math.ceil(760*sfactor);
  s761 =  (int)Math.ceil(761*sfactor);
  s762 =  (int)Math.ceil(762*sfactor);
  s763 =  (int)Math.ceil(763*sfactor);
  s764 =  (int)Math.ceil(764*sfactor);
  s765 =  (int)Math.ceil(765*sfactor);
  s766 =  (int)Math.ceil(766*sfactor);
  s767 =  (int)Math.ceil(767*sfactor);
  s768 =  (int)Math.ceil(768*sfactor);
  s769 =  (int)Math.ceil(769*sfactor);
  s770 =  (int)Math.ceil(770*sfactor);

  s771 =  (int)Math.ceil(771*sfactor);
  s772 =  (int)Math.ceil(772*sfactor);
  s773 =  (int)Math.ceil(773*sfactor);
  s774 =  (int)Math.ceil(774*sfactor);
  s775 =  (int)Math.ceil(775*sfactor);
  s776 =  (int)Math.ceil(776*sfactor);
  s777 =  (int)Math.ceil(777*sfactor);
  s778 =  (int)Math.ceil(778*sfactor);
  s779 =  (int)Math.ceil(779*sfactor);
  s780 =  (int)Math.ceil(780*sfactor);
  s781 =  (int)Math.ceil(781*sfactor);
  s782 =  (int)Math.ceil(782*sfactor);
  s783 =  (int)Math.ceil(783*sfactor);
  s784 =  (int)Math.ceil(784*sfactor);
  s785 =  (int)Math.ceil(785*sfactor);
  s786 =  (int)Math.ceil(786*sfactor);
  s787 =  (int)Math.ceil(787*sfactor);
  s788 =  (int)Math.ceil(788*sfactor);
  s789 =  (int)Math.ceil(789*sfactor);
  s790 =  (int)Math.ceil(790*sfactor);
  s791 =  (int)Math.ceil(791*sfactor);
  s792 =  (int)Math.ceil(792*sfactor);
  s793 =  (int)Math.ceil(793*sfactor);
  s794 =  (int)Math.ceil(794*sfactor);
  s795 =  (int)Math.ceil(795*sfactor);
  s796 =  (int)Math.ceil(796*sfactor);
  s797 =  (int)Math.ceil(797*sfactor);
  s798 =  (int)Math.ceil(798*sfactor);
  s799 =  (int)Math.ceil(799*sfactor);
  s800 =  (int)Math.ceil(800*sfactor);

  s801 =  (int)Math.ceil(801*sfactor);
  s802 =  (int)Math.ceil(802*sfactor);
  s803 =  (int)Math.ceil(803*sfactor);
  s804 =  (int)Math.ceil(804*sfactor);
  s805 =  (int)Math.ceil(805*sfactor);
  s806 =  (int)Math.ceil(806*sfactor);
  s807 =  (int)Math.ceil(807*sfactor);
  s808 =  (int)Math.ceil(808*sfactor);
  s809 =  (int)Math.ceil(809*sfactor);
  s810 =  (int)Math.ceil(810*sfactor);
  s811 =  (int)Math.ceil(811*sfactor);
  s812 =  (int)Math.ceil(812*sfactor);
  s813 =  (int)Math.ceil(813*sfactor);
  s814 =  (int)Math.ceil(814*sfactor);
  s815 =  (int)Math.ceil(815*sfactor);
  s816 =  (int)Math.ceil(816*sfactor);
  s817 =  (int)Math.ceil(817*sfactor);
  s818 =  (int)Math.ceil(818*sfactor);
  s819 =  (int)Math.ceil(819*sfactor);
  s820 =  (int)Math.ceil(820*sfactor);
  s821 =  (int)Math.ceil(821*sfactor);
  s822 =  (int)Math.ceil(822*sfactor);
  s823 =  (int)Math.ceil(823*sfactor);
  s824 =  (int)Math.ceil(824*sfactor);
  s825 =  (int)Math.ceil(825*sfactor);
  s826 =  (int)Math.ceil(826*sfactor);
  s827 =  (int)Math.ceil(827*sfactor);
  s828 =  (int)Math.ceil(828*sfactor);
  s829 =  (int)Math.ceil(829*sfactor);
  s830 =  (int)Math.ceil(830*sfactor);
  s831 =  (int)Math.ceil(831*sfactor);
  s832 =  (int)Math.ceil(832*sfactor);
  s833 =  (int)Math.ceil(833*sfactor);
  s834 =  (int)Math.ceil(834*sfactor);
  s835 =  (int)Math.ceil(835*sfactor);
  s836 =  (int)Math.ceil(836*sfactor);
  s837 =  (int)Math.ceil(837*sfactor);
  s838 =  (int)Math.ceil(838*sfactor);
  s839 =  (int)Math.ceil(839*sfactor);
  s840 =  (int)Math.ceil(840*sfactor);
  
  s841 =  (int)Math.ceil(841*sfactor);
  s842 =  (int)Math.ceil(842*sfactor);
  s843 =  (int)Math.ceil(843*sfactor);
  s844 =  (int)Math.ceil(844*sfactor);
  s845 =  (int)Math.ceil(845*sfactor);
  s846 =  (int)Math.ceil(846*sfactor);
  s847 =  (int)Math.ceil(847*sfactor);
  s848 =  (int)Math.ceil(848*sfactor);
  s849 =  (int)Math.ceil(849*sfactor);
  s850 =  (int)Math.ceil(850*sfactor);
  s851 =  (int)Math.ceil(851*sfactor);
  s852 =  (int)Math.ceil(852*sfactor);
  s853 =  (int)Math.ceil(853*sfactor);
  s854 =  (int)Math.ceil(854*sfactor);
  s855 =  (int)Math.ceil(855*sfactor);
  s856 =  (int)Math.ceil(856*sfactor);
  s857 =  (int)Math.ceil(857*sfactor);
  s858 =  (int)Math.ceil(858*sfactor);
  s859 =  (int)Math.ceil(859*sfactor);
  s860 =  (int)Math.ceil(860*sfactor);
  s861 =  (int)Math.ceil(861*sfactor);
  s862 =  (int)Math.ceil(862*sfactor);
  s863 =  (int)Math.ceil(863*sfactor);
  s864 =  (int)Math.ceil(864*sfactor);
  s865 =  (int)Math.ceil(865*sfactor);
  s866 =  (int)Math.ceil(866*sfactor);
  s867 =  (int)Math.ceil(867*sfactor);
  s868 =  (int)Math.ceil(868*sfactor);
  s869 =  (int)Math.ceil(869*sfactor);
  s870 =  (int)Math.ceil(870*sfactor);


  s871 =  (int)Math.ceil(871*sfactor);
  s872 =  (int)Math.ceil(872*sfactor);
  s873 =  (int)Math.ceil(873*sfactor);
  s874 =  (int)Math.ceil(874*sfactor);
  s875 =  (int)Math.ceil(875*sfactor);
  s876 =  (int)Math.ceil(876*sfactor);
  s877 =  (int)Math.ceil(877*sfactor);
  s878 =  (int)Math.ceil(878*sfactor);
  s879 =  (int)Math.ceil(879*sfactor);
  s880 =  (int)Math.ceil(880*sfactor);
  s881 =  (int)Math.ceil(881*sfactor);
  s882 =  (int)Math.ceil(882*sfactor);
  s883 =  (int)Math.ceil(883*sfactor);
  s884 =  (int)Math.ceil(884*sfactor);
  s885 =  (int)Math.ceil(885*sfactor);
  s886 =  (int)Math.ceil(886*sfactor);
  s887 =  (int)Math.ceil(887*sfactor);
  s888 =  (int)Math.ceil(888*sfactor);
  s889 =  (int)Math.ceil(889*sfactor);
  s890 =  (int)Math.ceil(890*sfactor);
  s891 =  (int)Math.ceil(891*sfactor);
  s892 =  (int)Math.ceil(892*sfactor);
  s893 =  (int)Math.ceil(893*sfactor);
  s894 =  (int)Math.ceil(894*sfactor);
  s895 =  (int)Math.ceil(895*sfactor);
  s896 =  (int)Math.ceil(896*sfactor);
  s897 =  (int)Math.ceil(897*sfactor);
  s898 =  (int)Math.ceil(898*sfactor);
  s899 =  (int)Math.ceil(899*sfactor);
  s900 =  (int)Math.ceil(900*sfactor);

  s901 =  (int)Math.ceil(901*sfactor);
  s902 =  (int)Math.ceil(902*sfactor);
  s903 =  (int)Math.ceil(903*sfactor);
  s904 =  (int)Math.ceil(904*sfactor);
  s905 =  (int)Math.ceil(905*sfactor);
  s906 =  (int)Math.ceil(906*sfactor);
  s907 =  (int)Math.ceil(907*sfactor);
  s908 =  (int)Math.ceil(908*sfactor);
  s909 =  (int)Math.ceil(909*sfactor);
  s910 =  (int)Math.ceil(910*sfactor);
  s911 =  (int)Math.ceil(911*sfactor);
  s912 =  (int)Math.ceil(912*sfactor);
  s913 =  (int)Math.ceil(913*sfactor);
  s914 =  (int)Math.ceil(914*sfactor);
  s915 =  (int)Math.ceil(915*sfactor);
  s916 =  (int)Math.ceil(916*sfactor);
  s917 =  (int)Math.ceil(917*sfactor);
  s918 =  (int)Math.ceil(918*sfactor);
  s919 =  (int)Math.ceil(919*sfactor);
  s920 =  (int)Math.ceil(920*sfactor);
  s921 =  (int)Math.ceil(921*sfactor);
  s922 =  (int)Math.ceil(922*sfactor);
  s923 =  (int)Math.ceil(923*sfactor);
  s924 =  (int)Math.ceil(924*sfactor);
  s925 =  (int)Math.ceil(925*sfactor);
  s926 =  (int)Math.ceil(926*sfactor);
  s927 =  (int)Math.ceil(927*sfactor);
  s928 =  (int)Math.ceil(928*sfactor);
  s929 =  (int)Math.ceil(929*sfactor);
  s930 =  (int)Math.ceil(930*sfactor);

  s931 =  (int)Math.ceil(931*sfactor);
  s932 =  (int)Math.ceil(932*sfactor);
  s933 =  (int)Math.ceil(933*sfactor);
  s934 =  (int)Math.ceil(934*sfactor);
  s935 =  (int)Math.ceil(935*sfactor);
  s936 =  (int)Math.ceil(936*sfactor);
  s937 =  (int)Math.ceil(937*sfactor);
  s938 =  (int)Math.ceil(938*sfactor);
  s939 =  (int)Math.ceil(939*sfactor);
  s940 =  (int)Math.ceil(940*sfactor);
  s941 =  (int)Math.ceil(941*sfactor);
  s942 =  (int)Math.ceil(942*sfactor);
  s943 =  (int)Math.ceil(943*sfactor);
  s944 =  (int)Math.ceil(944*sfactor);
  s945 =  (int)Math.ceil(945*sfactor);
  s946 =  (int)Math.ceil(946*sfactor);
  s947 =  (int)Math.ceil(947*sfactor);
  s948 =  (int)Math.ceil(948*sfactor);
  s949 =  (int)Math.ceil(949*sfactor);
  s950 =  (int)Math.ceil(950*sfactor);
  s951 =  (int)Math.ceil(951*sfactor);
  s952 =  (int)Math.ceil(952*sfactor);
  s953 =  (int)Math.ceil(953*sfactor);
  s954 =  (int)Math.ceil(954*sfactor);
  s955 =  (int)Math.ceil(955*sfactor);
  s956 =  (int)Math.ceil(956*sfactor);
  s957 =  (int)Math.ceil(957*sfactor);
  s958 =  (int)Math.ceil(958*sfactor);
  s959 =  (int)Math.ceil(959*sfactor);
  s960 =  (int)Math.ceil(960*sfactor);

  s961 =  (int)Math.ceil(961*sfactor);
  s962 =  (int)Math.ceil(962*sfactor);
  s963 =  (int)Math.ceil(963*sfactor);
  s964 =  (int)Math.ceil(964*sfactor);
  s965 =  (int)Math.ceil(965*sfactor);
  s966 =  (int)Math.ceil(966*sfactor);
  s967 =  (int)Math.ceil(967*sfactor);
  s968 =  (int)Math.ceil(968*sfactor);
  s969 =  (int)Math.ceil(969*sfactor);
  s970 =  (int)Math.ceil(970*sfactor);
  s971 =  (int)Math.ceil(971*sfactor);
  s972 =  (int)Math.ceil(972*sfactor);
  s973 =  (int)Math.ceil(973*sfactor);
  s974 =  (int)Math.ceil(974*sfactor);
  s975 =  (int)Math.ceil(975*sfactor);
  s976 =  (int)Math.ceil(976*sfactor);
  s977 =  (int)Math.ceil(977*sfactor);
  s978 =  (int)Math.ceil(978*sfactor);
  s979 =  (int)Math.ceil(979*sfactor);
  s980 =  (int)Math.ceil(980*sfactor);
  s981 =  (int)Math.ceil(981*sfactor);
  s982 =  (int)Math.ceil(982*sfactor);
  s983 =  (int)Math.ceil(983*sfactor);
  s984 =  (int)Math.ceil(984*sfactor);
  s985 =  (int)Math.ceil(985*sfactor);
  s986 =  (int)Math.ceil(986*sfactor);
  s987 =  (int)Math.ceil(987*sfactor);
  s988 =  (int)Math.ceil(988*sfactor);
  s989 =  (int)Math.ceil(989*sfactor);
  s990 =  (int)Math.ceil(990*sfactor);

  s991 =  (int)Math.ceil(991*sfactor);
  s992 =  (int)Math.ceil(992*sfactor);
  s993 =  (int)Math.ceil(993*sfactor);
  s994 =  (int)Math.ceil(994*sfactor);
  s995 =  (int)Math.ceil(995*sfactor);
  s996 =  (int)Math.ceil(996*sfactor);
  s997 =  (int)Math.ceil(997*sfactor);
  s998 =  (int)Math.ceil(998*sfactor);
  s999 =  (int)Math.ceil(999*sfactor);
  s1000 =  (int)Math.ceil(1000*sfactor);
  // s1231 and s1237 are set only here; refresh_size does not recompute them.
  s1231 =  (int)Math.ceil(1231*sfactor);
  s1237 =  (int)Math.ceil(1237*sfactor);

  // Large scaled bound, ceil(100000*sfactor); with sfactor 1.5 it is 150000, well within int
  // range.
  s100000 =  (int)Math.ceil(100000*sfactor);

  // Font sizes round down, so a small sfactor can shrink them; sfactor 0.9 gives font8 =
  // floor(7.2) = 7.
  font8 = (int)Math.floor(8*sfactor);
  font9 = (int)Math.floor(9*sfactor);
  font10 = (int)Math.floor(10*sfactor);
  font11 = (int)Math.floor(11*sfactor);
  font12 = (int)Math.floor(12*sfactor);
  font13 = (int)Math.floor(13*sfactor);
  font14 = (int)Math.floor(14*sfactor);
  font15 = (int)Math.floor(15*sfactor);
  font16 = (int)Math.floor(16*sfactor);
  font17 = (int)Math.floor(17*sfactor);
  font18 = (int)Math.floor(18*sfactor);
  font19 = (int)Math.floor(19*sfactor);
  font20 = (int)Math.floor(20*sfactor);
  font21 = (int)Math.floor(21*sfactor);
  font22 = (int)Math.floor(22*sfactor);
  font23 = (int)Math.floor(23*sfactor);
  font24 = (int)Math.floor(24*sfactor);
  font25 = (int)Math.floor(25*sfactor);
  font26 = (int)Math.floor(26*sfactor);
  font27 = (int)Math.floor(27*sfactor);
  font28 = (int)Math.floor(28*sfactor);
  font29 = (int)Math.floor(29*sfactor);
  font30 = (int)Math.floor(30*sfactor);
  font31 = (int)Math.floor(31*sfactor);
  font32 = (int)Math.floor(32*sfactor);
  font33 = (int)Math.floor(33*sfactor);
  font34 = (int)Math.floor(34*sfactor);
  font35 = (int)Math.floor(35*sfactor);
  font36 = (int)Math.floor(36*sfactor);
  font37 = (int)Math.floor(37*sfactor);
  font38 = (int)Math.floor(38*sfactor);
  font39 = (int)Math.floor(39*sfactor);
  font40 = (int)Math.floor(40*sfactor);
  // Resets print2D to 1, so the ignition call at the end of construction fills Ex2 with case 1.
  print2D =1;
  // The second-grid size depends on the scaled sizes computed above, so these lines must follow
  // them; the tables and Ex2 allocated later are sized from Nx2 and Ny2.
  Nx2 =  s400 +   s8   + 1;
  Nxcenter2 = s200 + s4;
  Ny2 = s400 +  s8  +  1 ;
  Nycenter2 = s200 + s4;
 // ignition replaces ic1 and ic2 with xA-4 and xB+4; iw1, iw2, jw1 and jw2 are kept and size the
 // plot arrays.
 ic1 = 134;
 ic2 = 206;
 iw1 = 36;
 iw2 = 304;
  jw1 = 66;
  jw2 = 600 ;


// initialization
     xM = 0.000000255;
    // x0 = -xM, so with xM = 2.55e-7 the x extent is 5.1e-7 wide.
    x0 = -xM ;
    yM = 0.0000005+0.0000000025;
    y0 = -yM ;
  // dx = 5.1e-7/300 = 1.7e-9 and dy = 2*5.025e-7/300 = 3.35e-9, so cells are about twice as tall
  // as they are wide.
  dx=(xM-x0)/Nx;
   dy=(yM-y0)/Ny;

   // Material constants. ignition sets eps_r to 1e200 or back to 8.926 depending on IsPEC.
   eps_r=8.926;
  omega_p=1.7601e16;
  GammaD=3.0841E14;
  tau=15.0e-15;
  E0y=1.0;
   alpha=-GammaD;
   // beta = eps0*omega_p², about 2.74e21 with these values; alpha is -GammaD.
   beta=eps0*omega_p*omega_p;
  PlotPsiSquare =true;
  Plot_Energy =true;
   Plot_Ex=false;
   Plot_Ey=false;
  IsPEC =false;
  ShowCurrent = false;
  delta_x=5e-8;
  delta_y=1e-7;
  length=5.0025e-7;

  // Index bounds of a rectangle around the center. (int)(5e-8/1.7e-9) = (int)29.4 = 29 and
  // (int)(1e-7/3.35e-9) = (int)29.85 = 29, so xA = yA = 121 and xB = yB = 179. The cast truncates,
  // so the rectangle never extends past delta_x or delta_y.
  xA=Nxcenter-(int)(delta_x/dx);
  xB=Nxcenter+(int)(delta_x/dx);
  yA=Nycenter-(int)(delta_y/dy);
  yB=Nycenter+(int)(delta_y/dy);
    // dt = dx/(1.5c) ≈ 1.7e-9/4.497e8 ≈ 3.78e-18, which makes c*dt/dx = 1/1.5 ≈ 0.667.
    dt = dx/(1.5*c);
   dt_eps0=dt/(eps0*dx);
   dt_epsr=dt/(eps0*eps_r*dx);
   dt_epsrJ=dt/(eps0*eps_r);
   dt_mu0=dt/(mu0*dx);
   // With alpha = -GammaD, alpha*dt/2 ≈ -5.83e-4, so alpha_P ≈ 0.999417, alpha_M ≈ 1.000583, a ≈
   // 0.998835 and b = beta*dt/alpha_M ≈ 1.04e4.
   alpha_P=1+alpha*dt/2;
   alpha_M=1-alpha*dt/2;
   a=alpha_P/alpha_M;
   b=beta*dt/alpha_M;

   wmax_plot=0.0;
   Exmax_plot=0.0;
  Eymax_plot=0.0;
  // timefactor 1/360 pairs with NTime 360, so one ctime cycle maps to exactly one phase cycle of
  // 2π.
  timefactor=1.0/360.0 ;
  lambda=0.45e-6;
  // omega = 2πc/lambda ≈ 4.19e15 for lambda 0.45e-6; ignition recomputes it and derives frequency
  // from it.
  omega=2*PI*c/lambda;

// xM2 and yM2 get Nx and Ny entries here; ignition reallocates them with Nx+1 and Ny+1.
x = new double[Nx+1];
 xM2 = new double[Nx];
 y = new double[Ny+1];
 yM2 = new double[Ny];

  // The tables must exist before the loops below fill them; every node, including the last row and
  // column, gets a value.
  Theta = new double [Nx + 1][Ny + 1];
  CosTheta = new double [Nx + 1][Ny + 1];
  SinTheta = new double [Nx + 1][Ny + 1];
  distance = new double [Nx + 1][Ny + 1];
  one_over_distance = new double [Nx + 1][Ny + 1];
  one_over_distance2 = new double [Nx + 1][Ny + 1];
  one_over_distance3 = new double [Nx + 1][Ny + 1];

  Theta2 = new double [Nx2 + 1][Ny2 + 1];
  CosTheta2 = new double[Nx2 + 1][Ny2 + 1];
  SinTheta2 = new double[Nx2 + 1][Ny2 + 1];
  distance2 = new double [Nx2 + 1][Ny2 + 1];
  one_over_distance12 = new double [Nx2 + 1][Ny2 + 1];
  one_over_distance22 = new double [Nx2 + 1][Ny2 + 1];
  one_over_distance32 = new double [Nx2 + 1][Ny2 + 1];

  Ex = new double[Nx + 1][Ny + 1];
  Ey = new double[Nx + 1][Ny + 1];
  Er = new double[Nx + 1][Ny + 1];
  Hzx = new double[Nx + 1][Ny + 1];
  Hzy = new double[Nx + 1][Ny + 1];
  // With the constructor's window bounds this is 269 by 535; ignition reallocates w_plot with the
  // same size.
  w_plot = new double[iw2-iw1+1][jw2-jw1+1];
  Ex_plot = new double[iw2-iw1+1][jw2-jw1+1];
  Ey_plot = new double[iw2-iw1+1][jw2-jw1+1];
   w = new double[Nx + 1][Ny + 1];
   slit_index = new int[Nx + 1][Ny + 1];

      // With the values above, x[0] = -2.55e-7, x[150] ≈ 0 and x[300] = 2.55e-7.
      for (ii=0;ii<Nx+1;ii++) x[ii]=x0+dx*ii;
    for (jj=0;jj<Ny+1;jj++) y[jj]=y0+dy*jj;
   for (ii=0;ii<Nx;ii++) xM2[ii]=x0+dx*ii+dx/2;
    for (jj=0;jj<Ny;jj++) yM2[jj]=y0+dy*jj+dy/2;
   Ex = new double[Nx+1][Ny+1];
  Ey = new double[Nx+1][Ny+1];
  Er = new double[Nx+1][Ny+1];
  Hzx = new double[Nx+1][Ny+1];
  Hzy = new double[Nx+1][Ny+1];
  Ex2 = new double[Nx2+1][Ny2+1];

	for (jj=0; jj< (Ny+1) ;jj++) {
            for (ii=0; ii<(Nx+1) ;ii++) {
                 Ex[ii][jj]=0.0;
    	         Ey[ii][jj]=0.0;
    	         Er[ii][jj]=0.0;
    	         Hzx[ii][jj]=0.0;
    	         Hzy[ii][jj]=0.0;
             }
        }

      for (jj=0; jj< (Ny2+1) ;jj++) {
            for (ii=0; ii<(Nx2+1) ;ii++) {
                 Ex2[ii][jj]=0.0;
             }
        }

  	     // Fills the main tables row by row in two column ranges split at Nxcenter. Both ranges
  	     // pass the non-negative column offset to atan2, so Theta is mirror-symmetric about the
  	     // center column and lies in [0, π].
  	     for (jj=0; jj< (Ny+1) ;jj++) {
               for (ii=0; ii< (Nxcenter+1) ;ii++) {
               distance[ii][jj] = Math.sqrt(Math.pow(((Nxcenter-ii)*delta_lambda),2.0) + Math.pow(((jj+0-Nycenter)*delta_lambda),2.0));
               // Theta = π - atan2(|di|, dj) with dj = jj - Nycenter. Below the center index (dj <
               // 0, di = 0), atan2 gives π and Theta is 0. Above it, Theta is π. On the center row
               // atan2 gives π/2 and Theta is π/2, so sinθ is 1 there and about 0 at both column
               // ends.
               Theta[ii][jj] =Math.PI-Math.atan2((Nxcenter+0-ii)*delta_lambda,(jj-Nycenter)*delta_lambda);
               one_over_distance[ii][jj] = 1.0/distance[ii][jj];
               one_over_distance2[ii][jj] = 1.0/(distance[ii][jj]*distance[ii][jj]);
               // At the center cell distance is 0 and these three reciprocals become positive
               // infinity; ignition and the scan zero the center field values afterwards.
               one_over_distance3[ii][jj] = 1.0/Math.pow(distance[ii][jj],3.0);
             }
             for (ii=Nxcenter+1; ii< (Nx+1) ;ii++) {
               distance[ii][jj] = Math.sqrt(Math.pow((ii-Nxcenter)*delta_lambda,2.0) + Math.pow((jj-Nycenter)*delta_lambda,2.0));
               Theta[ii][jj] =Math.PI-Math.atan2((ii-Nxcenter)*delta_lambda,(jj-Nycenter)*delta_lambda);
               one_over_distance[ii][jj] = 1.0/distance[ii][jj];
               one_over_distance2[ii][jj] = 1.0/(distance[ii][jj]*distance[ii][jj]);
               one_over_distance3[ii][jj] = 1.0/Math.pow(distance[ii][jj],3.0);
             }
         }


  	     // Second-grid tables with half the main step, 0.00666666 per cell, so 150 cells reach
  	     // distance 1.0. ignition recomputes them with 3/4 of the step, and that version is the
  	     // one the scans read.
  	     for (jj=0; jj< (Ny2+1) ;jj++) {
                 for (ii=0; ii< (Nxcenter2+1) ;ii++) {
                        distance2[ii][jj] = Math.sqrt(Math.pow((((Nxcenter2-ii)*delta_lambda)/2.0),2.0) + Math.pow((((jj-Nycenter2)*delta_lambda)/2.0),2.0));
                        Theta2[ii][jj] =Math.PI-Math.atan2((Nxcenter2-ii)*delta_lambda/2.0,(jj-Nycenter2)*delta_lambda/2.0);
                        one_over_distance12[ii][jj] = 1.0/distance2[ii][jj];
                        one_over_distance22[ii][jj] = 1.0/(distance2[ii][jj]*distance2[ii][jj]);
                        one_over_distance32[ii][jj] = 1.0/Math.pow(distance2[ii][jj],3.0);
                 }
                 for (ii=(Nxcenter2+1); ii< (Nx2+1) ;ii++) {
                       distance2[ii][jj] = Math.sqrt(Math.pow(((ii-Nxcenter2)*delta_lambda/2.0),2.0) + Math.pow(((jj-Nycenter2)*delta_lambda/2.0),2.0));
                       Theta2[ii][jj] =Math.PI-Math.atan2((ii-Nxcenter2)*delta_lambda/2.0,(jj-Nycenter2)*delta_lambda/2.0);
                        one_over_distance12[ii][jj] = 1.0/distance2[ii][jj];
                        one_over_distance22[ii][jj] = 1.0/(distance2[ii][jj]*distance2[ii][jj]);
                        one_over_distance32[ii][jj] = 1.0/Math.pow(distance2[ii][jj],3.0);
                 }
             }


		 // DT equals dt; it only scales ctime into TIME.
		 DT=dx/(1.5*c);
		 // One ctime cycle covers 360 units; with dtime 2, a cycle takes 180 increment() calls.
		 NTime=360;
		 NTime2=360;
		 ctime=0;
		 // T_period divided into NTime2 equal parts, 360 of them.
		 DeltaT = T_period/NTime2 ;
		 dtime=2;

     // Snapshot of calendar fields at construction time; ZONE_OFFSET and DST_OFFSET are in
     // milliseconds.
     this_month = Greg.get(GregorianCalendar.MONTH) ; // (0..11)
     today_week = Greg.get(GregorianCalendar.DAY_OF_WEEK) ; // (1..7)
     this_year = Greg.get(GregorianCalendar.YEAR) ;
     this_hour =    Greg.get(GregorianCalendar.HOUR_OF_DAY) ;
     this_minute = Greg.get(GregorianCalendar.MINUTE);
     today_month = Greg.get(GregorianCalendar.DAY_OF_MONTH) ;
     today_year = Greg.get(GregorianCalendar.DAY_OF_YEAR) ;
     this_zone = Greg.get(GregorianCalendar.ZONE_OFFSET) ;
     saving_time = Greg.get(GregorianCalendar.DST_OFFSET) ;
     // Must run last, because it reads the tables, field arrays and grid sizes set above; it fills
     // Ex, Ey, Er and Ex2 for ctime 0.
     ignition();
}

/**
 * Rebuilds derived state from the current settings: OS flags, eps_r, dipole values, coefficients,
 * both sets of tables, reallocated work arrays, rectangle bounds, coordinates, and both field
 * grids at the current ctime. Unlike ScanTransientVoltage, it writes both grids whatever
 * Select_wide is. It sets integer_time to 0 but keeps ctime, so the first-frame check in
 * ScanTransientVoltage holds only if ctime is also 0.
 */
public synchronized void ignition()
  {
  int ii,jj;
    // get the operating system...
  String os = System.getProperty("os.name").toLowerCase();
  boolean isMac = os.startsWith("mac os x");

  if (os.startsWith("windows")) { IsWindows=true;IsMac=false;}
  else {IsWindows=false;}
  if (isMac){ IsMac=true;IsWindows=false;}
  else {IsMac=false;}

// IsPEC sets eps_r to 1e200, so dt_epsr and dt_epsrJ computed below become about 1e-200 of their
// usual size, effectively zero.
if (IsPEC)  eps_r=1e200; else  eps_r=8.926;
 
 Dipole_Current = 1.0;
    Dipole_Charge = 0.0;

   // Only integer_time is cleared here; ctime keeps its value.
   integer_time=0;
   omega=2*PI*c/lambda;
   // frequency = omega/2π = c/lambda, about 6.66e14 for lambda 0.45e-6.
   frequency = omega/(2*Math.PI);
   alpha=-GammaD;
   beta=eps0*omega_p*omega_p;
   alpha_P=1+alpha*dt/2;
   alpha_M=1-alpha*dt/2;
   a=alpha_P/alpha_M;
   b=beta*dt/alpha_M;


   // Same formulas as the constructor's loops, so with unchanged Nx, Ny, centers and delta_lambda
   // they rewrite the same values.
   for (jj=0;jj< Ny+1;jj++)  {
            for (ii=0;ii< 1+Nxcenter;ii++) {
                distance[ii][jj] = Math.sqrt(Math.pow(((Nxcenter-ii)*delta_lambda),2.0) + Math.pow(((jj-Nycenter)*delta_lambda),2.0));
                Theta[ii][jj] =Math.PI-Math.atan2((Nxcenter-ii)*delta_lambda,(jj-Nycenter)*delta_lambda);
                one_over_distance[ii][jj] = 1.0/distance[ii][jj];
                one_over_distance2[ii][jj] = 1.0/(distance[ii][jj]*distance[ii][jj]);
                one_over_distance3[ii][jj] = 1.0/Math.pow(distance[ii][jj],3.0);
            }

             for (ii=Nxcenter+1;ii<Nx+1;ii++) {
                  distance[ii][jj] = Math.sqrt(Math.pow((ii-Nxcenter)*delta_lambda,2.0) + Math.pow((jj-Nycenter)*delta_lambda,2.0));
                    Theta[ii][jj] =Math.PI-Math.atan2((ii-Nxcenter)*delta_lambda,(jj-Nycenter)*delta_lambda);
                    one_over_distance[ii][jj] = 1.0/distance[ii][jj];
                    one_over_distance2[ii][jj] = 1.0/(distance[ii][jj]*distance[ii][jj]);
                    one_over_distance3[ii][jj] = 1.0/Math.pow(distance[ii][jj],3.0);
            }
    }
   for (jj=0;jj< Ny2+1;jj++) {
             for (ii=0;ii< (1+Nxcenter2);ii++) {
                        // The step here is 3*delta_lambda/4 ≈ 0.01 per cell, so 100 cells make
                        // distance 1.0, one full phase cycle. On a 409-wide grid with center 204,
                        // the edge lies about 2.04 from the center.
                        distance2[ii][jj] = Math.sqrt(Math.pow((((Nxcenter2-ii)*3.0*delta_lambda/4.0)),2.0) + Math.pow((((jj-Nycenter2)*3.0*delta_lambda/4.0)),2.0));
                        Theta2[ii][jj] =Math.PI-Math.atan2((Nxcenter2-ii)*3.0*delta_lambda/4.0,((jj-Nycenter2)*3.0*delta_lambda/4.0));
                        one_over_distance12[ii][jj] = 1.0/distance2[ii][jj];
                        one_over_distance22[ii][jj] = 1.0/(distance2[ii][jj]*distance2[ii][jj]);
                        one_over_distance32[ii][jj] = 1.0/Math.pow(distance2[ii][jj],3.0);
             }
             for (ii=(Nxcenter2+1);ii<(Nx2+1);ii++) {
                        distance2[ii][jj] = Math.sqrt(Math.pow(((ii-Nxcenter2)*3.0*delta_lambda/4.0),2.0) + Math.pow(((jj-Nycenter2)*3.0*delta_lambda/4.0),2.0));
                        Theta2[ii][jj] =Math.PI-Math.atan2(((ii-Nxcenter2)*3.0*delta_lambda/4.0),(jj-Nycenter2)*3.0*delta_lambda/4.0);
                        one_over_distance12[ii][jj] = 1.0/distance2[ii][jj];
                        one_over_distance22[ii][jj] = 1.0/(distance2[ii][jj]*distance2[ii][jj]);
                        one_over_distance32[ii][jj] = 1.0/Math.pow(distance2[ii][jj],3.0);
             }
     }

	  // Fresh zero-filled arrays replace the previous ones, so anything written into them since
	  // the last call is lost. Ex, Ey, Er and Ex2 are not reallocated; they are overwritten below.
	  x = new double[Nx + 1];
      xM2 = new double[Nx + 1];
      y = new double[Ny + 1];
      yM2 = new double[Ny + 1];
      // 6001 entries with Nt 6000.
      pulse = new double[Nt + 1];
      Ax1 = new double[Ny + 1];
      Ax2 =new double[Ny + 1];
      Ay1 =new double[Nx + 1];
      Ay2 = new double[Nx + 1];
      Azx1 = new double[Nx];
      Azx2 = new double[Nx];
      Azy1 = new double[Ny];
      Azy2 = new double[Ny];
      w_plot = new double [iw2-iw1+1][jw2-jw1+1];

      w = new double [Nx + 1][Ny + 1];
      slit_index = new int[Nx + 1][Ny + 1];

    // Same derivation as in the constructor, repeated after eps_r may have changed, so dt_epsr and
    // dt_epsrJ match the current eps_r.
    dt = dx/(1.5*c);
   dt_eps0=dt/(eps0*dx);
   dt_epsr=dt/(eps0*eps_r*dx);
   dt_epsrJ=dt/(eps0*eps_r);
  dt_mu0=dt/(mu0*dx);
   alpha_P=1+alpha*dt/2;
   alpha_M=1-alpha*dt/2;
   a=alpha_P/alpha_M;
   b=beta*dt/alpha_M;

    xA=Nxcenter-(int)(delta_x/dx);
   xB=Nxcenter+(int)(delta_x/dx);
   yA=Nycenter-(int)(delta_y/dy);
    yB=Nycenter+(int)(delta_y/dy);

  // Columns four cells outside the rectangle: 117 and 183 by default.
  ic1 = xA-4;
  ic2 = xB+4;
  // Keeps is strictly left of ic1. With the default 59 and ic1 117 nothing changes, but any value
  // of 117 or more becomes 116.
  if (is>=ic1)
  is = ic1-1;


  // Rebuilds coordinates into the new arrays; xM2 and yM2 now have one more entry than their loops
  // fill, and that last entry stays 0.0.
  for (ii=0;ii<Nx+1;ii++) x[ii]=x0+dx*ii;
  for (jj=0;jj<Ny+1;jj++) y[jj]=y0+dy*jj;
  for (ii=0;ii<Nx;ii++) xM2[ii]=x0+dx*ii+dx/2;
  for (jj=0;jj<Ny;jj++) yM2[jj]=y0+dy*jj+dy/2;

double Two_pi = 2.0*Math.PI;
double Two_pi_square = Two_pi*Two_pi;
double  Y5 = 0.0;
double  Y2 = 0.0;
double  Y3 = 0.0;

// Same expressions as the scan's Select_wide branch, evaluated here at the current ctime and
// always run.
if (!IsHorizon) {
             if (IsMagnetic)
             {
                for (jj=0;jj< (Ny+1);jj++)  {
                    for (ii=0;ii< Nx;ii++) {
                            Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);
                            Ex[ii][jj]=Math.sin(Theta[ii][jj])*Y2*(-Two_pi_square*one_over_distance[ii][jj]);
                    }
                }
                for (jj=0;jj<Ny+1;jj++) {
                    for(ii=0;ii<Nx ;ii++) {
                        Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);Y3=Two_pi*Math.cos(Y5);
                        // The 1/r² term is written first here, but the result equals the scan's
                        // magnetic-branch Y4.
                        Ey[ii][jj]=Math.sin(Theta[ii][jj])*(Y3*one_over_distance2[ii][jj]-Y2*Two_pi_square*one_over_distance[ii][jj]);
                    }
                }
                for (jj=0;jj<Ny+1;jj++)  {
                    for(ii=0;ii<Nx ;ii++) {
                        Er[ii][jj]=0.0;
                    }
                }

                // The center is zeroed after the loops, as in the scan, because the reciprocals
                // there are infinite.
                Ex[Nxcenter][Nycenter] = 0.0;
                Ey[Nxcenter][Nycenter] = 0.0;
             }
             else   // electric
             {
                for (jj=0;jj<Ny+1;jj++)  {
                    for(ii=0;ii<Nx ;ii++) {
                        Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);
                        Ex[ii][jj]=Math.sin(Theta[ii][jj])*Y2*(-Two_pi_square*one_over_distance[ii][jj]);
                    }
                }
                for (jj=0;jj<Ny+1;jj++)  {
                    for(ii=0;ii<Nx ;ii++) {
                        Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y3=Two_pi*Math.cos(Y5);
                        Ey[ii][jj]=Math.sin(Theta[ii][jj])*(Math.sin(Y5)*(one_over_distance3[ii][jj]-Two_pi_square*one_over_distance[ii][jj])+Y3*one_over_distance2[ii][jj]);
                    }
                }
                for (jj=0;jj<Ny+1;jj++)  {
                    for(ii=0;ii<Nx ;ii++) {
                        Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);Y3=Two_pi*Math.cos(Y5);
                        // Radial part, 2cosθ times the 1/r³ and 1/r² terms; it is the only place
                        // outside the scan where Er gets nonzero values.
                        Er[ii][jj]=2.0*Math.cos(Theta[ii][jj])*(Y2*one_over_distance3[ii][jj]+Y3*one_over_distance2[ii][jj]);
                    }
                }
                Ex[Nxcenter][Nycenter]=0.0;
                Ey[Nxcenter][Nycenter]=0.0;
                Er[Nxcenter][Nycenter]=0.0;
             }
}
else
{
       // Fixed-angle versions; as in the scan, sin(π/2) is exactly 1 and cos(π/2) ≈ 6.1e-17.
       if (IsMagnetic)
       {
         for (jj=0;jj<Ny+1;jj++)  {
             for(ii=0;ii<Nx ;ii++) {
                  Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);
                  Ex[ii][jj]=Math.sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance[ii][jj]);
             }
         }
         for (jj=0;jj<Ny+1;jj++)  {
             for(ii=0;ii<Nx ;ii++) {
                  Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);Y3=Two_pi*Math.cos(Y5);
                  Ey[ii][jj]=Math.sin(Math.PI/2)*(Y2*(-Two_pi_square*one_over_distance[ii][jj])+Y3*one_over_distance2[ii][jj]);
              }
         }
         for (jj=0;jj<Ny+1;jj++ ) {
             for(ii=0;ii<Nx ;ii++)  {
                Er[ii][jj]=0.0;
            }
         }
         Ex[Nxcenter][Nycenter]=0.0;
         Ey[Nxcenter][Nycenter]=0.0;
       }
       else
       {
         for (jj=0;jj<Ny+1;jj++)  {
             for(ii=0;ii<Nx ;ii++) {
                  Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);
                  Ex[ii][jj]=Math.sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance[ii][jj]);
              }
         }
         for (jj=0;jj<Ny+1;jj++)  {
             for(ii=0;ii<Nx ;ii++) {
                  Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y3=Two_pi*Math.cos(Y5);
                  Ey[ii][jj]=Math.sin(Math.PI/2)*(Math.sin(Y5)*(one_over_distance3[ii][jj]-Two_pi_square*one_over_distance[ii][jj])+Y3*one_over_distance2[ii][jj]);
             }
         }
         for (jj=0;jj<Ny+1;jj++) {
             for(ii=0;ii<Nx ;ii++) {
                  Y5 = Two_pi*(timefactor*ctime-distance[ii][jj]);  Y2=Math.sin(Y5);Y3=Two_pi*Math.cos(Y5);
                  // Multiplied by cos(π/2) ≈ 6.1e-17, so Er is tiny but not exactly zero in this
                  // branch.
                  Er[ii][jj]=2.0*Math.cos(Math.PI/2)*(Y2*one_over_distance3[ii][jj]+Y3*one_over_distance2[ii][jj]);
             }
         }
         Ex[Nxcenter][Nycenter]=0.0;
         Ey[Nxcenter][Nycenter]=0.0;
         Er[Nxcenter][Nycenter]=0.0;
       }
}


// Fills Ex2 with the print2D case, using the same expressions as the scan's second-grid branch;
// values outside 1..7 leave Ex2 as it was.
if (!IsHorizon) {
        if (this.print2D ==1) {
              for (jj=0;jj<Ny2+1;jj++)  {
                   for(ii=0;ii<Nx2 ;ii++) {
                        Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5); Y3=Two_pi*Math.cos(Y5);
                        Ex2[ii][jj]=Math.sin(Theta2[ii][jj])*(Y2*(-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                   }
              }
        } else
        if (this.print2D==2)  {
              // Hz only
              for (jj=0;jj<Ny2+1;jj++)  {
                   for(ii=0;ii<Nx2 ;ii++) {
                        Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5);
                        Ex2[ii][jj]=Math.sin(Theta2[ii][jj])*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);
                   }
              }
        } else
        if (this.print2D==3)  {
              for (jj=0;jj<Ny2+1;jj++) {
                   for(ii=0;ii<Nx2 ;ii++) {
                      Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);   Y3=Two_pi*Math.cos(Y5);
                      Ex2[ii][jj]=Math.sin(Theta2[ii][jj])*(Y3*one_over_distance22[ii][jj]);
                   }

              }
        }
        else
        if (this.print2D ==4) {
              for (jj=0;jj<Ny2+1;jj++)  {
                      for(ii=0;ii<Nx2 ;ii++) {
                              Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5); Y3=Two_pi*Math.cos(Y5);
                              Ex2[ii][jj]=Math.sin(Theta2[ii][jj])*(Y2*(one_over_distance32[ii][jj]-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                     }
              }
        } else
        if (this.print2D ==5)  {
              for (jj=0;jj<Ny2+1;jj++) {
                    for(ii=0;ii<Nx2 ;ii++) {
                          Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]);  Y2=Math.sin(Y5);

                          Ex2[ii][jj]=Math.sin(Theta2[ii][jj])*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);  // the same as print2D==2
                    }
              }
        } else
        if (this.print2D==6)  {
              for (jj=0;jj<Ny2+1;jj++)   {
                     for(ii=0;ii<Nx2 ;ii++) {
                         Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5); Y3=Two_pi*Math.cos(Y5);
                          Ex2[ii][jj]=Math.sin(Theta2[ii][jj])*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                     }
              }
        } else
        if (this.print2D ==7)  {
              for (jj=0;jj<Ny2+1;jj++)  {
                   for(ii=0;ii<Nx2 ;ii++) {
                         Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5); Y3=Two_pi*Math.cos(Y5);
                          Ex2[ii][jj]=2.0*Math.cos(Theta2[ii][jj])*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                   }
              }
        }
            // Second-grid center cleared after whichever case ran.
            Ex2[Nxcenter2][Nycenter2]=0.0;
}         //! IsHorizon
 else
{
        if (this.print2D==1)    {
             for (jj=0;jj<Ny2+1;jj++)  {
                    for(ii=0;ii<Nx2 ;ii++) {
                           Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5); Y3=Two_pi*Math.cos(Y5);
                           Ex2[ii][jj]=Math.sin(Math.PI/2)*(Y2*(-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                    }
             }
        }
        else
                if  (this.print2D==2)   { // Hz only
                     for (jj=0;jj<Ny2+1;jj++)  {
                            for(ii=0;ii<Nx2 ;ii++) {
                                    Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5);
                                    Ex2[ii][jj]=Math.sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);
                            }
                   }
                }
        else     if (this.print2D==3)      {
                     for (jj=0;jj<Ny2+1;jj++) {
                            for(ii=0;ii<Nx2 ;ii++)  {
                                    Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y3=Two_pi*Math.cos(Y5);
                                    Ex2[ii][jj]=Math.sin(Math.PI/2)*(Y3*one_over_distance22[ii][jj]);
                            }
                   }
                }
        else     if (this.print2D==4)             {
                     for (jj=0;jj<Ny2+1;jj++)   {
                            for(ii=0;ii<Nx2 ;ii++) {
                                    Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5); Y3=Two_pi*Math.cos(Y5);
                                    Ex2[ii][jj]=Math.sin(Math.PI/2)*(Y2*(one_over_distance32[ii][jj]-Two_pi_square*one_over_distance12[ii][jj])+Y3*one_over_distance22[ii][jj]);
                            }
                    }
                }
        else     if (this.print2D ==5)     {
                     for (jj=0;jj<Ny2+1;jj++)                    {
                            for(ii=0;ii<Nx2 ;ii++)                       {
                                    Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5);
                                    Ex2[ii][jj]=Math.sin(Math.PI/2)*Y2*(-Two_pi_square*one_over_distance12[ii][jj]);
                            }
                   }
                }
        else    if (this.print2D ==6)      {
                    for (jj=0;jj<Ny2+1;jj++)                     {
                          for(ii=0;ii<Nx2 ;ii++)                         {
                                  Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5);  Y3=Two_pi*Math.cos(Y5);
                                  Ex2[ii][jj]=Math.sin(Math.PI/2)*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                          }
                  }
                }
       else  if (this.print2D ==7)     {
                for (jj=0;jj<Ny2+1;jj++)                   {
                     for(ii=0;ii<Nx2 ;ii++)                         {
                            Y5 = Two_pi*(timefactor*ctime-distance2[ii][jj]); Y2=Math.sin(Y5);  Y3=Two_pi*Math.cos(Y5);
                            Ex2[ii][jj]=2*Math.cos(Math.PI/2)*(Y2*one_over_distance32[ii][jj]+Y3*one_over_distance22[ii][jj]);
                    }
            }
        } // end print2d
     // Same center clearing for the fixed-angle branch.
     Ex2[Nxcenter2][Nycenter2]=0.0;


    }

   }

/**
 * Recomputes scaled sizes from the current sfactor. Only ss2, s1..s200, s250..s600 in steps of 50,
 * s700, s800, s900, s1000, s100000 and the fonts are recomputed; every other s size keeps its
 * constructor value. Nx2, Ny2 and the arrays sized from them are not changed.
 */
public void refresh_size()
{
// Below 1.3, ss2 rounds down: sfactor 1.2 gives floor(2.4) = 2 instead of ceil's 3. From 1.3 up it
// rounds up, so 1.3 gives ceil(2.6) = 3.
if (sfactor <1.3)
    ss2 =  (int)Math.floor(2*sfactor);
else
   ss2 =  (int)Math.ceil(2*sfactor);

  s1 =  (int)Math.ceil(1*sfactor);
  s2 =  (int)Math.ceil(2*sfactor);
  s3 =  (int)Math.ceil(3*sfactor);
  s4 =  (int)Math.ceil(4*sfactor);
  s5 =  (int)Math.ceil(5*sfactor);
  s6 =  (int)Math.ceil(6*sfactor);
  s7 =  (int)Math.ceil(7*sfactor);
  s8 =  (int)Math.ceil(8*sfactor);
  s9 =  (int)Math.ceil(9*sfactor);
  s10 =  (int)Math.ceil(10*sfactor);
  s11 =  (int)Math.ceil(11*sfactor);
  s12 =  (int)Math.ceil(12*sfactor);
  s13 =  (int)Math.ceil(13*sfactor);
  s14 =  (int)Math.ceil(14*sfactor);
  s15 =  (int)Math.ceil(15*sfactor);
  s16 =  (int)Math.ceil(16*sfactor);
  s17 =  (int)Math.ceil(17*sfactor);
  s18 =  (int)Math.ceil(18*sfactor);
  s19 =  (int)Math.ceil(19*sfactor);
  s20 =  (int)Math.ceil(20*sfactor);
  s21 =  (int)Math.ceil(21*sfactor);
  s22 =  (int)Math.ceil(22*sfactor);
  s23 =  (int)Math.ceil(23*sfactor);
  s24 =  (int)Math.ceil(24*sfactor);
  s25 =  (int)Math.ceil(25*sfactor);
  s26 =  (int)Math.ceil(26*sfactor);
  s27 =  (int)Math.ceil(27*sfactor);
  s28 =  (int)Math.ceil(28*sfactor);
  s29 =  (int)Math.ceil(29*sfactor);
  s30 =  (int)Math.ceil(30*sfactor);
  s31 =  (int)Math.ceil(31*sfactor);
  s32 =  (int)Math.ceil(32*sfactor);
  s33 =  (int)Math.ceil(33*sfactor);
  s34 =  (int)Math.ceil(34*sfactor);
  s35 =  (int)Math.ceil(35*sfactor);
  s36 =  (int)Math.ceil(36*sfactor);
  s37 =  (int)Math.ceil(37*sfactor);
  s38 =  (int)Math.ceil(38*sfactor);
  s39 =  (int)Math.ceil(39*sfactor);
  s40 =  (int)Math.ceil(40*sfactor);
  s41 =  (int)Math.ceil(41*sfactor);
  s42 =  (int)Math.ceil(42*sfactor);
  s43 =  (int)Math.ceil(43*sfactor);
  s44 =  (int)Math.ceil(44*sfactor);
  s45 =  (int)Math.ceil(45*sfactor);
  s46 =  (int)Math.ceil(46*sfactor);
  s47 =  (int)Math.ceil(47*sfactor);
  s48 =  (int)Math.ceil(48*sfactor);
  s49 =  (int)Math.ceil(49*sfactor);
  s50 =  (int)Math.ceil(50*sfactor);
  s51 =  (int)Math.ceil(51*sfactor);
  s52 =  (int)Math.ceil(52*sfactor);
  s53 =  (int)Math.ceil(53*sfactor);
  s54 =  (int)Math.ceil(54*sfactor);
  s55 =  (int)Math.ceil(55*sfactor);
  s56 =  (int)Math.ceil(56*sfactor);
  s57 =  (int)Math.ceil(57*sfactor);
  s58 =  (int)Math.ceil(58*sfactor);
  s59 =  (int)Math.ceil(59*sfactor);
  s60 =  (int)Math.ceil(60*sfactor);
  s61 =  (int)Math.ceil(61*sfactor);
  s62 =  (int)Math.ceil(62*sfactor);
  s63 =  (int)Math.ceil(63*sfactor);
  s64 =  (int)Math.ceil(64*sfactor);
  s65 =  (int)Math.ceil(65*sfactor);
  s66 =  (int)Math.ceil(66*sfactor);
  s67 =  (int)Math.ceil(67*sfactor);
  s68 =  (int)Math.ceil(68*sfactor);
  s69 =  (int)Math.ceil(69*sfactor);
  s70 =  (int)Math.ceil(70*sfactor);
  s71 =  (int)Math.ceil(71*sfactor);
  s72 =  (int)Math.ceil(72*sfactor);
  s73 =  (int)Math.ceil(73*sfactor);
  s74 =  (int)Math.ceil(74*sfactor);
  s75 =  (int)Math.ceil(75*sfactor);
  s76 =  (int)Math.ceil(76*sfactor);
  s77 =  (int)Math.ceil(77*sfactor);
  s78 =  (int)Math.ceil(78*sfactor);
  s79 =  (int)Math.ceil(79*sfactor);
  s80 =  (int)Math.ceil(80*sfactor);
  s81 =  (int)Math.ceil(81*sfactor);
  s82 =  (int)Math.ceil(82*sfactor);
  s83 =  (int)Math.ceil(83*sfactor);
  s84 =  (int)Math.ceil(84*sfactor);
  s85 =  (int)Math.ceil(85*sfactor);
  s86 =  (int)Math.ceil(86*sfactor);
  s87 =  (int)Math.ceil(87*sfactor);
  s88 =  (int)Math.ceil(88*sfactor);
  s89 =  (int)Math.ceil(89*sfactor);
  s90 =  (int)Math.ceil(90*sfactor);
  s91 =  (int)Math.ceil(91*sfactor);
  s92 =  (int)Math.ceil(92*sfactor);
  s93 =  (int)Math.ceil(93*sfactor);
  s94 =  (int)Math.ceil(94*sfactor);
  s95 =  (int)Math.ceil(95*sfactor);
  s96 =  (int)Math.ceil(96*sfactor);
  s97 =  (int)Math.ceil(97*sfactor);
  s98 =  (int)Math.ceil(98*sfactor);
  s99 =  (int)Math.ceil(99*sfactor);
  s100 =  (int)Math.ceil(100*sfactor);

  s101 =  (int)Math.ceil(101*sfactor);
  s102 =  (int)Math.ceil(102*sfactor);
  s103 =  (int)Math.ceil(103*sfactor);
  s104 =  (int)Math.ceil(104*sfactor);
  s105 =  (int)Math.ceil(105*sfactor);
  s106 =  (int)Math.ceil(106*sfactor);
  s107 =  (int)Math.ceil(107*sfactor);
  s108 =  (int)Math.ceil(108*sfactor);
  s109 =  (int)Math.ceil(109*sfactor);
  s110 =  (int)Math.ceil(110*sfactor);
  s111 =  (int)Math.ceil(111*sfactor);
  s112 =  (int)Math.ceil(112*sfactor);
  s113 =  (int)Math.ceil(113*sfactor);
  s114 =  (int)Math.ceil(114*sfactor);
  s115 =  (int)Math.ceil(115*sfactor);
  s116 =  (int)Math.ceil(116*sfactor);
  s117 =  (int)Math.ceil(117*sfactor);
  s118 =  (int)Math.ceil(118*sfactor);
  s119 =  (int)Math.ceil(119*sfactor);
  s120 =  (int)Math.ceil(120*sfactor);
  s121 =  (int)Math.ceil(121*sfactor);
  s122 =  (int)Math.ceil(122*sfactor);
  s123 =  (int)Math.ceil(123*sfactor);
  s124 =  (int)Math.ceil(124*sfactor);
  s125 =  (int)Math.ceil(125*sfactor);
  s126 =  (int)Math.ceil(126*sfactor);
  s127 =  (int)Math.ceil(127*sfactor);
  s128 =  (int)Math.ceil(128*sfactor);
  s129 =  (int)Math.ceil(129*sfactor);
  s130 =  (int)Math.ceil(130*sfactor);
  s131 =  (int)Math.ceil(131*sfactor);
  s132 =  (int)Math.ceil(132*sfactor);
  s133 =  (int)Math.ceil(133*sfactor);
  s134 =  (int)Math.ceil(134*sfactor);
  s135 =  (int)Math.ceil(135*sfactor);
  s136 =  (int)Math.ceil(136*sfactor);
  s137 =  (int)Math.ceil(137*sfactor);
  s138 =  (int)Math.ceil(138*sfactor);
  s139 =  (int)Math.ceil(139*sfactor);
  s140 =  (int)Math.ceil(140*sfactor);
  s141 =  (int)Math.ceil(141*sfactor);
  s142 =  (int)Math.ceil(142*sfactor);
  s143 =  (int)Math.ceil(143*sfactor);
  s144 =  (int)Math.ceil(144*sfactor);
  s145 =  (int)Math.ceil(145*sfactor);
  s146 =  (int)Math.ceil(146*sfactor);
  s147 =  (int)Math.ceil(147*sfactor);
  s148 =  (int)Math.ceil(148*sfactor);
  s149 =  (int)Math.ceil(149*sfactor);
  s150 =  (int)Math.ceil(150*sfactor);
  s151 =  (int)Math.ceil(151*sfactor);
  s152 =  (int)Math.ceil(152*sfactor);
  s153 =  (int)Math.ceil(153*sfactor);
  s154 =  (int)Math.ceil(154*sfactor);
  s155 =  (int)Math.ceil(155*sfactor);
  s156 =  (int)Math.ceil(156*sfactor);
  s157 =  (int)Math.ceil(157*sfactor);
  s158 =  (int)Math.ceil(158*sfactor);
  s159 =  (int)Math.ceil(159*sfactor);
  s160 =  (int)Math.ceil(160*sfactor);
  s161 =  (int)Math.ceil(161*sfactor);
  s162 =  (int)Math.ceil(162*sfactor);
  s163 =  (int)Math.ceil(163*sfactor);
  s164 =  (int)Math.ceil(164*sfactor);
  s165 =  (int)Math.ceil(165*sfactor);
  s166 =  (int)Math.ceil(166*sfactor);
  s167 =  (int)Math.ceil(167*sfactor);
  s168 =  (int)Math.ceil(168*sfactor);
  s169 =  (int)Math.ceil(169*sfactor);
  s170 =  (int)Math.ceil(170*sfactor);
  s171 =  (int)Math.ceil(171*sfactor);
  s172 =  (int)Math.ceil(172*sfactor);
  s173 =  (int)Math.ceil(173*sfactor);
  s174 =  (int)Math.ceil(174*sfactor);
  s175 =  (int)Math.ceil(175*sfactor);
  s176 =  (int)Math.ceil(176*sfactor);
  s177 =  (int)Math.ceil(177*sfactor);
  s178 =  (int)Math.ceil(178*sfactor);
  s179 =  (int)Math.ceil(179*sfactor);
  s180 =  (int)Math.ceil(180*sfactor);
  s181 =  (int)Math.ceil(181*sfactor);
  s182 =  (int)Math.ceil(182*sfactor);
  s183 =  (int)Math.ceil(183*sfactor);
  s184 =  (int)Math.ceil(184*sfactor);
  s185 =  (int)Math.ceil(185*sfactor);
  s186 =  (int)Math.ceil(186*sfactor);
  s187 =  (int)Math.ceil(187*sfactor);
  s188 =  (int)Math.ceil(188*sfactor);
  s189 =  (int)Math.ceil(189*sfactor);
  s190 =  (int)Math.ceil(190*sfactor);
  s191 =  (int)Math.ceil(191*sfactor);
  s192 =  (int)Math.ceil(192*sfactor);
  s193 =  (int)Math.ceil(193*sfactor);
  s194 =  (int)Math.ceil(194*sfactor);
  s195 =  (int)Math.ceil(195*sfactor);
  s196 =  (int)Math.ceil(196*sfactor);
  s197 =  (int)Math.ceil(197*sfactor);
  s198 =  (int)Math.ceil(198*sfactor);
  s199 =  (int)Math.ceil(199*sfactor);
  s200 =  (int)Math.ceil(200*sfactor);

  // Past s200 only these round sizes are refreshed, so s201..s249 and the others between them keep
  // their constructor values.
  s250 =  (int)Math.ceil(250*sfactor);
  s300 =  (int)Math.ceil(300*sfactor);
  s350 =  (int)Math.ceil(350*sfactor);
  s400 =  (int)Math.ceil(400*sfactor);
  s450 =  (int)Math.ceil(450*sfactor);
  s500 =  (int)Math.ceil(500*sfactor);
  s550 =  (int)Math.ceil(550*sfactor);
  s600 =  (int)Math.ceil(600*sfactor);
  s700 =  (int)Math.ceil(700*sfactor);
  s800 =  (int)Math.ceil(800*sfactor);
  s900 =  (int)Math.ceil(900*sfactor);
  s1000 =  (int)Math.ceil(1000*sfactor);


  s100000 =  (int)Math.ceil(100000*sfactor);

  // Fonts round down, as in the constructor.
  font8 = (int)Math.floor(8*sfactor);
  font9 = (int)Math.floor(9*sfactor);
  font10 = (int)Math.floor(10*sfactor);
  font11 = (int)Math.floor(11*sfactor);
  font12 = (int)Math.floor(12*sfactor);
  font13 = (int)Math.floor(13*sfactor);
  font14 = (int)Math.floor(14*sfactor);
  font15 = (int)Math.floor(15*sfactor);
  font16 = (int)Math.floor(16*sfactor);
  font17 = (int)Math.floor(17*sfactor);
  font18 = (int)Math.floor(18*sfactor);
  font19 = (int)Math.floor(19*sfactor);
  font20 = (int)Math.floor(20*sfactor);
  font21 = (int)Math.floor(21*sfactor);
  font22 = (int)Math.floor(22*sfactor);
  font23 = (int)Math.floor(23*sfactor);
  font24 = (int)Math.floor(24*sfactor);
  font25 = (int)Math.floor(25*sfactor);
  font26 = (int)Math.floor(26*sfactor);
  font27 = (int)Math.floor(27*sfactor);
  font28 = (int)Math.floor(28*sfactor);
  font29 = (int)Math.floor(29*sfactor);
  font30 = (int)Math.floor(30*sfactor);
  font31 = (int)Math.floor(31*sfactor);
  font32 = (int)Math.floor(32*sfactor);
  font33 = (int)Math.floor(33*sfactor);
  font34 = (int)Math.floor(34*sfactor);
  font35 = (int)Math.floor(35*sfactor);
  font36 = (int)Math.floor(36*sfactor);
  font37 = (int)Math.floor(37*sfactor);
  font38 = (int)Math.floor(38*sfactor);
  font39 = (int)Math.floor(39*sfactor);
  font40 = (int)Math.floor(40*sfactor);



}

/**
 * Advances the phase by dtime and wraps to 0 once it reaches NTime, while integer_time keeps
 * counting. With dtime 2 and NTime 360, ctime runs 0, 2, ..., 358, 0.
 */
public synchronized void increment()
 {
  ctime = ctime + dtime ;
  // The wrap resets to exactly 0 rather than subtracting NTime. With a step that does not divide
  // NTime, such as dtime 7, 357 + 7 = 364 becomes 0, not 4.
  if (ctime>=NTime) ctime =0 ;
  integer_time++;
 }
/**
 * Returns both counters to zero. The next ScanTransientVoltage call then returns early and keeps
 * the current arrays, which still hold the previous phase unless ignition ran at ctime 0.
 */
public synchronized void reset()
 {
   ctime=0;
   integer_time=0;

 }


}
