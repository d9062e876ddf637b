/*
 * Holds one animation resource identifier, 0x7f010052, as a constant.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$anim {
  private R$anim() {}

  public static final int progress_music_widget_deal=0x7f010052;
}
