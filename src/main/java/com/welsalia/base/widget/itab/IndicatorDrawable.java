package com.welsalia.base.widget.itab;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The tab indicator: a rounded bar of [WIDTH] x [HEIGHT] pixels, dark or light to suit the
 * segment's background.
 */
public class IndicatorDrawable extends Drawable {

  public static final int WIDTH = 40;
  public static final int HEIGHT = 8;

  private static final int LIGHT_COLOR = 0xff333333;
  private static final int DARK_COLOR = 0xffffffff;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();

  public IndicatorDrawable() {
    paint.setColor(LIGHT_COLOR);
  }

  /** Dark mode draws a light bar, for a dark background. */
  public void setDark(boolean dark) {
    paint.setColor(dark ? DARK_COLOR : LIGHT_COLOR);
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    rect.set(getBounds());
    float radius = rect.height() / 2f;
    canvas.drawRoundRect(rect, radius, radius, paint);
  }

  @Override
  public int getIntrinsicWidth() {
    return WIDTH;
  }

  @Override
  public int getIntrinsicHeight() {
    return HEIGHT;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
