// Stand-in for the Wildfire IM client, which no registry serves: the type numbers of the message contents.
package cn.wildfirechat.message.core;

/**
 * The library also defines type numbers this stub leaves out, such as location (4) and card (10).
 */
public final class MessageContentType {
  public static final int ContentType_Text = 1;
  public static final int ContentType_Voice = 2;
  public static final int ContentType_Image = 3;
  public static final int ContentType_File = 5;
  public static final int ContentType_Video = 6;
  public static final int ContentType_Sticker = 7;
  public static final int ContentType_ImageText = 8;
  public static final int ContentType_P_Text = 9;
  public static final int ContentType_Composite_Message = 11;
  public static final int ContentType_Recall = 80;
  public static final int ContentType_Tip_Notification = 90;
  public static final int ContentType_CREATE_GROUP = 104;
  public static final int ContentType_ADD_GROUP_MEMBER = 105;
  public static final int ContentType_KICKOF_GROUP_MEMBER = 106;
  public static final int ContentType_QUIT_GROUP = 107;
  public static final int ContentType_DISMISS_GROUP = 108;
  public static final int ContentType_CHANGE_GROUP_NAME = 110;
  public static final int ContentType_KICKOF_GROUP_MEMBER_VISIBLE = 126;
  public static final int ContentType_QUIT_GROUP_VISIBLE = 127;
  public static final int ContentType_Call_Start = 400;
  public static final int ContentType_Cmd = 1001;

  private MessageContentType() {
  }
}
