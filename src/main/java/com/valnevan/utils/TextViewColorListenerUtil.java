/*
 * Joins a list of text segments into one SpannableString and makes each segment's character range
 * clickable, optionally also colored and sized. It then puts the string into a TextView with link
 * movement, so a tap reaches the listener with that segment's index.
 */
package com.valnevan.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class TextViewColorListenerUtil {

 public static void setText(Context ctx, TextView textView,final ArrayList<String> strs,
       final ArrayList<Integer> colors, final ArrayList<Float> fonts,final ClickListener clickListener) {
  StringBuilder sb=new StringBuilder();
  for (int j = 0; j < strs.size(); j++) {
   sb.append(strs.get(j));
  }
  final SpannableString ss=new SpannableString(sb.toString());
  // len: start of the current segment, length: end of the current segment
  int length=0,len=0;
  // Segment i covers [len, length); for ["ab","cde"], segment 0 is 0–2 and segment 1 is 2–5.
  for (int i = 0; i < strs.size(); i++) {
   if(i==0){
    len=len+0;
    length=length+strs.get(0).length();
   }else{
    len=len+strs.get(i-1).length();
    length=length+strs.get(i).length();
   }
   final int finalI=i;
   // Each span reports its own index, captured in finalI; its draw state turns the text white with
   // no underline.
   ss.setSpan(new ClickableSpan() {
                     @Override
                     public void onClick(View widget) {
                      clickListener.click(finalI);
                     }
                     @Override
                     public void updateDrawState(TextPaint ds) {
                      ds.setColor(Color.WHITE);
                      ds.setUnderlineText(false);
                     }
                    },
     len, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
   // When given, colors and fonts need at least as many entries as strs, since get(i) is read for
   // each segment.
   if(colors!=null){
    ss.setSpan(new ForegroundColorSpan(colors.get(i)), len,
      length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
   }
   if(fonts!=null){
    ss.setSpan(new AbsoluteSizeSpan(sp2px(ctx,fonts.get(i))),
      len, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
   }
  }
  textView.setText(ss);
  textView.setHighlightColor(Color.TRANSPARENT);
  // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight hides
  // the pressed-link background.
  textView.setMovementMethod(LinkMovementMethod.getInstance());
 }
 private static int sp2px(Context ctx,float spValue) {
  final float fontScale = ctx.getResources().getDisplayMetrics().scaledDensity;
  // Adding 0.5 before the int cast rounds to the nearest pixel: 14sp at scaledDensity 3 gives 42.
  return (int) (spValue * fontScale + 0.5f);
 }
 public interface ClickListener{
  public void click(int i);
 }
}
