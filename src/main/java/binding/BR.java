package binding;

/**
 * The ids of the data binding variables and bindable properties of all the app's layouts, one set
 * shared by the app and its modules. The numbers are the ones the binding classes use.
 */
public class BR {
  public static final int _all = 0;
  public static final int hideLine = 1;
  public static final int icon = 2;
  public static final int imgRs = 3;
  public static final int isAuditing = 4;
  public static final int isEdit = 5;
  public static final int isVip = 6;
  public static final int loadMoreState = 7;
  public static final int onClickBack = 8;
  public static final int onClickCancel = 9;
  public static final int onClickClose = 10;
  public static final int onClickConfirm = 11;
  public static final int onClickJump = 12;
  public static final int onItemClickListener = 13;
  public static final int page = 14;
  public static final int position = 15;
  public static final int region = 16;
  public static final int title = 17;
  public static final int url = 18;
  public static final int viewModel = 19;
  public static final int item = 20;
  public static final int listener = 21;
  public static final int onItemChildClick = 22;
}
