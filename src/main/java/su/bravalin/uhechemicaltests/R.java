package su.bravalin.uhechemicaltests;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int reply_entries = 0x7f030000;

    public static final int reply_values = 0x7f030001;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int ic_launcher_background = 0x7f06005f;

    public static final int purple_200 = 0x7f0600c0;

    public static final int purple_500 = 0x7f0600c1;

    public static final int purple_700 = 0x7f0600c2;

    public static final int teal_200 = 0x7f0600d0;

    public static final int teal_700 = 0x7f0600d1;

    public static final int white = 0x7f0600d6;
  }

  public static final class dimen {
    private dimen() {}

    public static final int app_bar_height = 0x7f070052;

    public static final int fab_margin = 0x7f070092;

    public static final int text_margin = 0x7f0701a7;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ca = 0x7f080060;

    public static final int cl = 0x7f080061;

    public static final int color_mask = 0x7f080062;

    public static final int color_mask_kaly = 0x7f080063;

    public static final int color_mask_krest = 0x7f080064;

    public static final int cu = 0x7f080065;

    public static final int fe = 0x7f08006b;

    public static final int fech = 0x7f08006c;

    public static final int gh = 0x7f08006d;

    public static final int ic_launcher_background = 0x7f080071;

    public static final int ic_launcher_foreground = 0x7f080072;

    public static final int k = 0x7f080077;

    public static final int kh = 0x7f080078;

    public static final int mg = 0x7f080083;

    public static final int mn = 0x7f080084;

    public static final int nh = 0x7f080090;

    public static final int no2 = 0x7f080091;

    public static final int no3 = 0x7f080092;

    public static final int ph = 0x7f08009f;

    public static final int po = 0x7f0800a0;

    public static final int po4 = 0x7f0800a1;

    public static final int sio3 = 0x7f0800a3;

    public static final int test_gh = 0x7f0800a5;

    public static final int test_kh = 0x7f0800a6;

    public static final int uhe_logo = 0x7f0800a9;
  }

  public static final class id {
    private id() {}

    public static final int FirstFragment = 0x7f090005;

    public static final int SecondFragment = 0x7f09000d;

    public static final int about = 0x7f090010;

    public static final int action_FirstFragment_to_SecondFragment = 0x7f090033;

    public static final int action_SecondFragment_to_FirstFragment = 0x7f090034;

    public static final int action_settings = 0x7f090045;

    public static final int btArhiv = 0x7f09005f;

    public static final int btBack = 0x7f090060;

    public static final int btCalibration = 0x7f090061;

    public static final int btClose = 0x7f090062;

    public static final int btOkColorTesting = 0x7f090063;

    public static final int btOkResult = 0x7f090064;

    public static final int btReturn = 0x7f090065;

    public static final int btReturnColorTesting = 0x7f090066;

    public static final int btReturnResult = 0x7f090067;

    public static final int btSaveResults = 0x7f090068;

    public static final int btTest = 0x7f090069;

    public static final int btTimer = 0x7f09006a;

    public static final int btTimerOff = 0x7f09006b;

    public static final int btTimerRestart = 0x7f09006c;

    public static final int btTimerResume = 0x7f09006d;

    public static final int button = 0x7f09006e;

    public static final int button2 = 0x7f09006f;

    public static final int button_close = 0x7f090071;

    public static final int button_close_menu = 0x7f090072;

    public static final int cbCa = 0x7f090075;

    public static final int cbCl = 0x7f090076;

    public static final int cbCu = 0x7f090077;

    public static final int cbFe = 0x7f090078;

    public static final int cbFeCh = 0x7f090079;

    public static final int cbGH = 0x7f09007a;

    public static final int cbK = 0x7f09007b;

    public static final int cbKH = 0x7f09007c;

    public static final int cbMg = 0x7f09007d;

    public static final int cbMn = 0x7f09007e;

    public static final int cbMnO = 0x7f09007f;

    public static final int cbNH = 0x7f090080;

    public static final int cbNO2 = 0x7f090081;

    public static final int cbNO3 = 0x7f090082;

    public static final int cbPH = 0x7f090083;

    public static final int cbPO4 = 0x7f090084;

    public static final int cbSi = 0x7f090085;

    public static final int clTimer = 0x7f090094;

    public static final int constraintLayout = 0x7f09009b;

    public static final int etTitrant = 0x7f0900c9;

    public static final int etWater = 0x7f0900ca;

    public static final int ibCa = 0x7f0900e7;

    public static final int ibCl = 0x7f0900e8;

    public static final int ibCu = 0x7f0900e9;

    public static final int ibFe = 0x7f0900ea;

    public static final int ibFeCh = 0x7f0900eb;

    public static final int ibGH = 0x7f0900ec;

    public static final int ibK = 0x7f0900ed;

    public static final int ibKH = 0x7f0900ee;

    public static final int ibMg = 0x7f0900ef;

    public static final int ibMn = 0x7f0900f0;

    public static final int ibMnO = 0x7f0900f1;

    public static final int ibNH = 0x7f0900f2;

    public static final int ibNO2 = 0x7f0900f3;

    public static final int ibNO3 = 0x7f0900f4;

    public static final int ibPO4 = 0x7f0900f5;

    public static final int ibSi = 0x7f0900f6;

    public static final int ibpH = 0x7f0900f7;

    public static final int ivBackgroundColor = 0x7f090104;

    public static final int ivKrest = 0x7f090105;

    public static final int ivLogoUHE = 0x7f090106;

    public static final int ivPhoto1 = 0x7f090107;

    public static final int ivPhoto2 = 0x7f090108;

    public static final int lay_Ca = 0x7f09010c;

    public static final int lay_Cl = 0x7f09010d;

    public static final int lay_Cu = 0x7f09010e;

    public static final int lay_Fe = 0x7f09010f;

    public static final int lay_FeCh = 0x7f090110;

    public static final int lay_GH = 0x7f090111;

    public static final int lay_K = 0x7f090112;

    public static final int lay_KH = 0x7f090113;

    public static final int lay_Mg = 0x7f090114;

    public static final int lay_Mn = 0x7f090115;

    public static final int lay_MnO = 0x7f090116;

    public static final int lay_NH = 0x7f090117;

    public static final int lay_NO2 = 0x7f090118;

    public static final int lay_NO3 = 0x7f090119;

    public static final int lay_PO4 = 0x7f09011a;

    public static final int lay_Results = 0x7f09011b;

    public static final int lay_Si = 0x7f09011c;

    public static final int lay_pH = 0x7f09011d;

    public static final int linearLayout = 0x7f090124;

    public static final int menu = 0x7f09013d;

    public static final int nav_graph = 0x7f090161;

    public static final int radioButtonIPS = 0x7f090184;

    public static final int radioButtonOLED = 0x7f090185;

    public static final int radioGroup = 0x7f090186;

    public static final int rb1 = 0x7f090188;

    public static final int rb2 = 0x7f090189;

    public static final int rb3 = 0x7f09018a;

    public static final int rb4 = 0x7f09018b;

    public static final int rgParametrs = 0x7f09018f;

    public static final int sbCof = 0x7f09019a;

    public static final int sbH = 0x7f09019b;

    public static final int sbS = 0x7f09019c;

    public static final int sbTesting = 0x7f09019d;

    public static final int sbV = 0x7f09019e;

    public static final int tableLayout = 0x7f0901da;

    public static final int textView = 0x7f0901f3;

    public static final int textView10 = 0x7f0901f4;

    public static final int textView11 = 0x7f0901f5;

    public static final int textView12 = 0x7f0901f6;

    public static final int textView2 = 0x7f0901f7;

    public static final int textView3 = 0x7f0901f8;

    public static final int textView4 = 0x7f0901f9;

    public static final int textView7 = 0x7f0901fa;

    public static final int textView9 = 0x7f0901fb;

    public static final int tvB = 0x7f090215;

    public static final int tvCa = 0x7f090216;

    public static final int tvCl = 0x7f090217;

    public static final int tvCof = 0x7f090218;

    public static final int tvCu = 0x7f090219;

    public static final int tvDateFrom = 0x7f09021a;

    public static final int tvDateTo = 0x7f09021b;

    public static final int tvDensity = 0x7f09021c;

    public static final int tvFe = 0x7f09021d;

    public static final int tvFeCh = 0x7f09021e;

    public static final int tvG = 0x7f09021f;

    public static final int tvGH = 0x7f090220;

    public static final int tvH = 0x7f090221;

    public static final int tvHeight = 0x7f090222;

    public static final int tvK = 0x7f090223;

    public static final int tvKH = 0x7f090224;

    public static final int tvMenu = 0x7f090225;

    public static final int tvMg = 0x7f090226;

    public static final int tvMn = 0x7f090227;

    public static final int tvMnO = 0x7f090228;

    public static final int tvNH = 0x7f090229;

    public static final int tvNO2 = 0x7f09022a;

    public static final int tvNO3 = 0x7f09022b;

    public static final int tvNameResult1 = 0x7f09022c;

    public static final int tvNameResult2 = 0x7f09022d;

    public static final int tvPO4 = 0x7f09022e;

    public static final int tvR = 0x7f09022f;

    public static final int tvResult = 0x7f090230;

    public static final int tvResult1 = 0x7f090231;

    public static final int tvResult2 = 0x7f090232;

    public static final int tvS = 0x7f090233;

    public static final int tvSetParameter = 0x7f090234;

    public static final int tvSetTimer = 0x7f090235;

    public static final int tvSi = 0x7f090236;

    public static final int tvTestName = 0x7f090237;

    public static final int tvTestsResults = 0x7f090238;

    public static final int tvText1 = 0x7f090239;

    public static final int tvText2 = 0x7f09023a;

    public static final int tvText3 = 0x7f09023b;

    public static final int tvText4 = 0x7f09023c;

    public static final int tvTimer = 0x7f09023d;

    public static final int tvTimerCa = 0x7f09023e;

    public static final int tvTimerCl = 0x7f09023f;

    public static final int tvTimerCu = 0x7f090240;

    public static final int tvTimerFe = 0x7f090241;

    public static final int tvTimerFeCh = 0x7f090242;

    public static final int tvTimerGH = 0x7f090243;

    public static final int tvTimerK = 0x7f090244;

    public static final int tvTimerKH = 0x7f090245;

    public static final int tvTimerMg = 0x7f090246;

    public static final int tvTimerMn = 0x7f090247;

    public static final int tvTimerMnO = 0x7f090248;

    public static final int tvTimerNH = 0x7f090249;

    public static final int tvTimerNO2 = 0x7f09024a;

    public static final int tvTimerNO3 = 0x7f09024b;

    public static final int tvTimerPO4 = 0x7f09024c;

    public static final int tvTimerSi = 0x7f09024d;

    public static final int tvTimerpH = 0x7f09024e;

    public static final int tvV = 0x7f09024f;

    public static final int tvWidth = 0x7f090250;

    public static final int tvpH = 0x7f090251;

    public static final int wv1 = 0x7f090262;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 0x7f0c001c;

    public static final int activity_arhiv = 0x7f0c001d;

    public static final int activity_calibration = 0x7f0c001e;

    public static final int activity_color_testing = 0x7f0c001f;

    public static final int activity_color_testing_kaly = 0x7f0c0020;

    public static final int activity_correct_cuvet = 0x7f0c0021;

    public static final int activity_instructions = 0x7f0c0022;

    public static final int activity_main = 0x7f0c0023;

    public static final int activity_main2 = 0x7f0c0024;

    public static final int activity_menu = 0x7f0c0025;

    public static final int activity_test_result = 0x7f0c0026;

    public static final int activity_timer_set = 0x7f0c0027;

    public static final int content_scrolling = 0x7f0c0028;
  }

  public static final class menu {
    private menu() {}

    public static final int main = 0x7f0d0000;

    public static final int menu_instruction = 0x7f0d0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static final int AboutText1 = 0x7f110000;

    public static final int AboutText2 = 0x7f110001;

    public static final int ButtonMenuActivity = 0x7f110002;

    public static final int CorrectSize = 0x7f110003;

    public static final int DescriptionCa = 0x7f110004;

    public static final int DescriptionCaFresh = 0x7f110005;

    public static final int DescriptionCaSea = 0x7f110006;

    public static final int DescriptionCl = 0x7f110007;

    public static final int DescriptionCu = 0x7f110008;

    public static final int DescriptionFe = 0x7f110009;

    public static final int DescriptionFeCh = 0x7f11000a;

    public static final int DescriptionGH = 0x7f11000b;

    public static final int DescriptionK = 0x7f11000c;

    public static final int DescriptionKH = 0x7f11000d;

    public static final int DescriptionMg = 0x7f11000e;

    public static final int DescriptionMgFresh = 0x7f11000f;

    public static final int DescriptionMgSea = 0x7f110010;

    public static final int DescriptionMn = 0x7f110011;

    public static final int DescriptionMnO = 0x7f110012;

    public static final int DescriptionNH = 0x7f110013;

    public static final int DescriptionNO2 = 0x7f110014;

    public static final int DescriptionNO3 = 0x7f110015;

    public static final int DescriptionPH = 0x7f110016;

    public static final int DescriptionPO4 = 0x7f110017;

    public static final int DescriptionSiO3 = 0x7f110018;

    public static final int DiapazonPH = 0x7f110019;

    public static final int DiapazonPH5 = 0x7f11001a;

    public static final int DiapazonPH6 = 0x7f11001b;

    public static final int DiapazonPH7 = 0x7f11001c;

    public static final int DiapazonPH8 = 0x7f11001d;

    public static final int InstructionCaFresh1 = 0x7f11001e;

    public static final int InstructionCaFresh2 = 0x7f11001f;

    public static final int InstructionCaSea1 = 0x7f110020;

    public static final int InstructionCaSea2 = 0x7f110021;

    public static final int InstructionCl1 = 0x7f110022;

    public static final int InstructionCl2 = 0x7f110023;

    public static final int InstructionCu1 = 0x7f110024;

    public static final int InstructionCu2 = 0x7f110025;

    public static final int InstructionFe1 = 0x7f110026;

    public static final int InstructionFe2 = 0x7f110027;

    public static final int InstructionFeCh1 = 0x7f110028;

    public static final int InstructionFeCh2 = 0x7f110029;

    public static final int InstructionGH1 = 0x7f11002a;

    public static final int InstructionGH2 = 0x7f11002b;

    public static final int InstructionK1 = 0x7f11002c;

    public static final int InstructionK2 = 0x7f11002d;

    public static final int InstructionKH1 = 0x7f11002e;

    public static final int InstructionKH2 = 0x7f11002f;

    public static final int InstructionMgFresh1 = 0x7f110030;

    public static final int InstructionMgFresh2 = 0x7f110031;

    public static final int InstructionMgSea1 = 0x7f110032;

    public static final int InstructionMgSea2 = 0x7f110033;

    public static final int InstructionMn1 = 0x7f110034;

    public static final int InstructionMn2 = 0x7f110035;

    public static final int InstructionMnO1 = 0x7f110036;

    public static final int InstructionMnO2 = 0x7f110037;

    public static final int InstructionNH1 = 0x7f110038;

    public static final int InstructionNH2 = 0x7f110039;

    public static final int InstructionNO21 = 0x7f11003a;

    public static final int InstructionNO22 = 0x7f11003b;

    public static final int InstructionNO31 = 0x7f11003c;

    public static final int InstructionNO32 = 0x7f11003d;

    public static final int InstructionNO33 = 0x7f11003e;

    public static final int InstructionPH = 0x7f11003f;

    public static final int InstructionPO1 = 0x7f110040;

    public static final int InstructionPO2 = 0x7f110041;

    public static final int InstructionSi1 = 0x7f110042;

    public static final int InstructionSi2 = 0x7f110043;

    public static final int NameMenuActivity = 0x7f110044;

    public static final int Restart = 0x7f110045;

    public static final int RestartButton = 0x7f110046;

    public static final int ReturnButton = 0x7f110047;

    public static final int ScreanType = 0x7f110048;

    public static final int SetParameters = 0x7f110049;

    public static final int SetRunTest = 0x7f11004a;

    public static final int TestGoButton = 0x7f11004b;

    public static final int TestNamePH = 0x7f11004c;

    public static final int TestNamePH5 = 0x7f11004d;

    public static final int TestNamePH6 = 0x7f11004e;

    public static final int TestNamePH7 = 0x7f11004f;

    public static final int TestNamePH8 = 0x7f110050;

    public static final int TimerButton = 0x7f110051;

    public static final int TipeTestFresh = 0x7f110052;

    public static final int TipeTestSea = 0x7f110053;

    public static final int TipeTestText = 0x7f110054;

    public static final int about = 0x7f110070;

    public static final int action_settings = 0x7f110071;

    public static final int app_name = 0x7f110072;

    public static final int attachment_summary_off = 0x7f110074;

    public static final int attachment_summary_on = 0x7f110075;

    public static final int attachment_title = 0x7f110076;

    public static final int first_fragment_label = 0x7f110084;

    public static final int hello_first_fragment = 0x7f110085;

    public static final int hello_second_fragment = 0x7f110086;

    public static final int large_text = 0x7f11008a;

    public static final int logo = 0x7f11008b;

    public static final int menu_setup = 0x7f1100a0;

    public static final int messages_header = 0x7f1100a1;

    public static final int next = 0x7f1100c7;

    public static final int previous = 0x7f1100cf;

    public static final int prog_version = 0x7f1100d0;

    public static final int program_about = 0x7f1100d1;

    public static final int reply_title = 0x7f1100d2;

    public static final int second_fragment_label = 0x7f1100d4;

    public static final int signature_title = 0x7f1100d5;

    public static final int sync_header = 0x7f1100d8;

    public static final int sync_title = 0x7f1100d9;

    public static final int title_activity_instruction = 0x7f1100da;

    public static final int title_activity_main2 = 0x7f1100db;

    public static final int title_activity_settings = 0x7f1100dc;
  }

  public static final class style {
    private style() {}

    public static final int Theme_UHEChemicalTests = 0x7f1201f1;

    public static final int Theme_UHEChemicalTests_AppBarOverlay = 0x7f1201f2;

    public static final int Theme_UHEChemicalTests_NoActionBar = 0x7f1201f3;

    public static final int Theme_UHEChemicalTests_PopupOverlay = 0x7f1201f4;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int root_preferences = 0x7f140002;
  }
}
