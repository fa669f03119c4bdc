package application.data;

import android.graphics.Point;

import application.newlook.ApplicationView;
import application.newlook.OptionFrames;

/**
 * Representa uma célula da grelha da moldura onde cada célula representa
 * um local que um elemento decorativo pode ocupar.<br />
 * Cada célula das grelhas das molduras têm a sua posição expressa em coordenadas
 * da grelha, portanto este objecto calcula as posições exactas consoante a configuração
 * da grelha pretendida.
 * 
 *
 */
public class FrameGridBlock
{
	/**Posição inicial da célula*/
	private Point moStartPoint;
	/**Posição final da célula*/
	private Point moEndPoint;
	
	/**
	 * Construtor Pré-definido
	 */
	public FrameGridBlock()
	{
		// Both points start at (0,0), so a new cell has zero width and height until its bounds are
		// set.
		moStartPoint = new Point();
		moEndPoint = new Point();
	}
	
	/**
	 * Devolve a posição inicial da célula da grelha
	 * 
	 * @return moStartPoint
	 */
	public Point getStartPoint()
	{
		return moStartPoint;
	}
	
	/**
	 * Devolve a posição final da célula da grelha
	 * 
	 * @return moEndPoint
	 */
	public Point getEndPoint()
	{
		return moEndPoint;
	}
	
	/**
	 * Modifica a célula como sendo o local inicial da célula da grelha
	 * 
	 * @param mcStartPoint
	 */
	public void setStartPoint(Point mcStartPoint)
	{
		// Stores the given Point itself, so later setLeft or setTop calls also change the caller's
		// object.
		moStartPoint = mcStartPoint;
	}
	
	/**
	 * Modifica a célula como sendo o local final da célula da grelha
	 * 
	 * @param mcEndPoint
	 */
	public void setEndPoint(Point mcEndPoint)
	{
		moEndPoint = mcEndPoint;
	}
		
	/**
	 * Devolve a coordenada X de início da célula da grelha
	 * 
	 * @return moStartPoint.x
	 */
	public int getLeft()
	{
		return moStartPoint.x;
	}
	
	/**
	 * Devolve a coordenada Y de início da célula da grelha, deslocada consoante a opção activa
	 * 
	 * @return moStartPoint.y com o deslocamento da opção activa
	 */
	public int getTop()
	{
		// Shifts down by 5% of the surface height for each ordinal of the active option. The shift
		// is truncated before it is multiplied: a height of 800 gives 40 px, so ordinal 2 adds 80.
		// There is no shift when no option is active.
		return moStartPoint.y + ((OptionFrames.meActiveNewLookOption != null) ? ((int)(ApplicationView.miSurfaceHeight / 100f * 5f) * OptionFrames.meActiveNewLookOption.ordinal()) : 0);
	}
	
	/**
	 * Devolve a coordenada X final da célula da grelha
	 * 
	 * @return moEndPoint.x
	 */
	public int getRight()
	{
		return moEndPoint.x;
	}
	
	/**
	 * Devolve a coordenada Y final da célula da grelha, deslocada consoante a opção activa
	 * 
	 * @return moEndPoint.y com o deslocamento da opção activa
	 */
	public int getBottom()
	{
		// Uses the same shift as getTop, so the cell moves without changing size.
		return moEndPoint.y + ((OptionFrames.meActiveNewLookOption != null) ? ((int)(ApplicationView.miSurfaceHeight / 100f * 5f) * OptionFrames.meActiveNewLookOption.ordinal()) : 0);
	}
	
	/**
	 * Calcula a largura da célula em pixeis
	 * 
	 * @return A largura em pixeis da célula
	 */
	public int getWidth()
	{
		return moEndPoint.x - moStartPoint.x;
	}
	
	/**
	 * Calcula a altura da célula em pixeis
	 * 
	 * @return A altura em pixeis da célula
	 */
	public int getHeight()
	{
		// Uses the raw points without the option shift; the shift would cancel out anyway, since
		// both edges move by the same amount.
		return moEndPoint.y - moStartPoint.y;
	}
	
	/**
	 * Altera a coordenada X de início da célula
	 * 
	 * @param miLeft
	 */
	public void setLeft(int miLeft)
	{
		moStartPoint.x = miLeft;
	}
	
	/**
	 * Altera a coordenada Y de início da célula
	 * 
	 * @param miTop
	 */
	public void setTop(int miTop)
	{
		moStartPoint.y = miTop;
	}
	
	/**
	 * Altera a coordenada X final da célula
	 * 
	 * @param miRight
	 */
	public void setRight(int miRight)
	{
		moEndPoint.x = miRight;
	}
	
	/**
	 * Altera a coordenada Y final da célula
	 * 
	 * @param miBottom
	 */
	public void setBottom(int miBottom)
	{
		moEndPoint.y = miBottom;
	}
}
