/*
 * Scrolls a background left at 200 pixels per second as two copies one width apart, moving the
 * first copy behind the second once it is fully off screen.
 */
package com.melnotra.dogjumper;

import android.graphics.Bitmap;

public class Background {
    private int xPos, xPos2;
    Bitmap Bg;
    Bitmap bgBitmap;
    public static int width;
    private int speed = 200;
    public static float time;


    public Background() {
        xPos = 0;
        xPos2 = MenuActivity.bgTempWidth;


    }


    public Bitmap getImage() {


        return MenuActivity.bgTemp1;
    }

    public int getX() {

        if (xPos + width < 0) {
            xPos = xPos2 + width;
        }


        return xPos;

    }

    public int getX2() {

        xPos2 = xPos + width;
        return xPos2;

    }

    public void setXPos(float timeDelta) {
        time = timeDelta;
        // Truncated to int, so a 0.016 s frame moves 3 pixels, not 3.2.
        xPos -= (int) (speed * timeDelta);

    }


    public static int bgWidthScaled;
}
