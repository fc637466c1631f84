/*
 * Moves one power-up leftward: after a random delay it travels speed times the time step per
 * update, and once past an eighth of the screen width beyond the left edge it respawns at x 600
 * with a new random type, lane and delay. The offsets come from GameActivity's screen size when
 * the object is built, so that size must be set first.
 */
package com.melnotra.dogjumper;

import java.util.Random;

public class PowerUp {
	private int yPos;
    int type;
    private int xPos;
    private int speed;
    
    private float startTime;

    Random generator = new Random();

    private int x600 = (int) (.75 * GameActivity._screenWidth);
    private int x100 = (int) (.125* GameActivity._screenWidth);
    private int y80 = (int) (.166* GameActivity._screenHeight);
    private int y120 =  (int) (.25* GameActivity._screenHeight);
    private int y220 = (int) (.458* GameActivity._screenHeight);
    private int y320 = (int) (.666* GameActivity._screenHeight);
   
  

    public PowerUp() {
    	
    	speed =100;
    	
    	newPos();
    }
    
    public void setSpeed(double newspeed){
    	speed= (int) newspeed;
    
	}
    
    public int getX() {
        return xPos;
    }    
    
    public int getY() {
        return yPos - y80;
    }
    
    public void updatePowerUp(float timeDelta){
        startTime = startTime - timeDelta;

        if (startTime < 0) {
            // Example: speed 100 and timeDelta 0.05 move it 5 pixels left.
            xPos = (int) (xPos - speed * timeDelta);

            if (xPos < -x100) {
                newPos();
            }

        }
    }
    
    private void newPos() {
        xPos =600;

        // Draws 3 for type 1, 2 for type 2 and 0 or 1 for type 0, so type 0 comes half the time.
        int dir = generator.nextInt(4);

        if (dir == 3) {
        	type = 1;
	         }
        else if (dir == 2) {
        	type = 2;
	        }
        else{
        	type = 0;
        }

        int dir1 = generator.nextInt(3);

        if (dir1 == 0) {
        	yPos = (int) (.1 * GameActivity._screenWidth);
        	
	        }
        else if (dir1 == 1) {

        	yPos = (int)(.406* GameActivity._screenHeight);
	        }
        else{
            yPos = y320;
        }

        // wait a random delay before the power-up starts moving
     startTime = generator.nextInt(20) + 1 + 5;
    }

    public int getType() {
        return type;
    } 

}
