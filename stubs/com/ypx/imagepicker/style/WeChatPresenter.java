// Stand-in for YImagePicker's WeChatPresenter (com.ypx.imagepicker.style), written from the app's calls.
package com.ypx.imagepicker.style;

/** Picker look; this build uses the system picker, so it carries no settings. */
public class WeChatPresenter {
}
