/*
 * A Point that also carries a colour and a stroke size, with constants for three sizes.
 */
package application.newlook;

import android.graphics.Point;

// Extends Android Point
public class MyPoint extends Point
{
	public static final int SIZE_THIN = 1;
	public static final int SIZE_NORMAL = 2;
	public static final int SIZE_THICK = 3;
	public int miColor;
	public int miSize;
	
	public MyPoint(int x, int y, int c, int s)
	{
		// These defaults are replaced at once by setColor and setSize, so the arguments always
		// win; no size is checked against the constants.
		miColor = -1;
		miSize = 1;
		this.x = x;
		this.y = y;
		setColor(c);
		setSize(s);
	}
	
	public void setColor(int c)
	{
		miColor = c;
	}
	
	public int getColor()
	{
		return miColor;
	}
	
	public void setSize(int s)
	{
		miSize = s;
	}
	
	public int getSize()
	{
		return miSize;
	}
}
