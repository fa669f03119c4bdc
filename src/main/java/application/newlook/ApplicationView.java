package application.newlook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import application.data.SystemRequests;
import application.toolbars.LeftToolbar;
import application.toolbars.RightToolbar;
import application.utils.SaveFileTask;

/**
 * The <code>Surface</code> view on which the application draws its picture, the placed images and the user interface 
 * elements.
 * <br>
 * This class holds the shared settings and state used in the application, such as the surface size, the paints, the 
 * zoom level and the current system request.
 * <br>
 * The key and touch events are also handled here. When the user touches the toolbars, the option frames or the 
 * picture, the matching action is triggered.
 */
public class ApplicationView extends SurfaceView implements SurfaceHolder.Callback 
{
    /** A reference to the <code>ApplicationEngine</code> class, is used here to power the logic of the application. */
    public static ApplicationEngine moApplicationEngine;
    
    /** The application's <code>Canvas</code>, is referred to here. */
    public static Canvas moCanvas;
    
    /** The manager of the images placed on the picture. */
    public static ImageManager moImageManager;
    
    /** A reference to the main application class, is used here. */
    public static ApplicationActivity moApplicationActivity;
    
    /** A reference to the application's <code>Context</code> is used here. */
    public static Context moContext;
    
    /** A reference to the <code>Rect</code> object that indicates the visible region of the <code>Surface</code> 
    * view in the application, is referred to here. */
    public static Rect moSurfaceSize;
    
    /** The current motion of the user. */
    public static int miCurrentMotion;
    
    /** The background color of the <code>Surface</code> that was set by the user, is stored here. */
    public static int miBackgroundColor = Color.BLACK;
    
    /** The surface height is stored here. When the view is created, it is initialized. Whenever changes are made 
    * to the screen, the value is updated. */
    public static int miSurfaceHeight = 10;
    
    /** The surface width is stored here. When the view is created, it is initialized. Whenever changes are made 
    * to the screen, the value is updated. */
    public static int miSurfaceWidth = 10;
    
    /** The last touch position, adjusted to the zoom level. */
    public static int miTouchX, miTouchY;
    
    /** These motion constants are used elsewhere in the application for decision making. */
    public static final int MOTION_NONE = 0, MOTION_RIGHT_DOWN = 1, MOTION_RIGHT_UP = 2, MOTION_RIGHT = 3,  
            MOTION_LEFT_DOWN = 4, MOTION_LEFT_UP = 5, MOTION_LEFT = 6, MOTION_UP = 7, MOTION_DOWN = 8;
    
    /** The <code>Paint</code> objects used for drawing; the border paint outlines the background picture. */
    public static Paint moPaint, moPaint2, moBorderPaint;
    
    /** The size used for drawing. */
    public static int miDrawSize = 1;
    
    /** To uniquely identify each image drawn on the <code>Surface</code>, a count is needed that increases by 
     * one, each time an image is added. This variable is to record that count. */
    public static int miImageCount;
    
    /** Flags for the drawing state, the screen taps and the surface state. */
    public static boolean mbDraw, mbDrawBorder, mbClearScreen, mbUndoLastEdit, mbScreenTab_1, mbScreenTab_2, mbSurfaceCreated;
    
    /** The system's current request. If the user performs a major function like saving the current file or exiting 
    * the application, a request is generated and stored here. */
    public static SystemRequests meCurrentSystemRequest;
    
    /** The time of the last screen tap, the time before which no new toast is shown, and the touch bypass time. */
    public static long mlScreenTabbedTime, mlToastSkipTime, mlBypassTouchEventTime;
    
    /** The background picture and the scaled selection border image drawn over the selected image. */
    public static Bitmap moSelectedPicture, moCurrentBoundaryImage;
    
    /** This array is to store the previous touch points, used to compare them with the new position. Index 0 holds 
    * the newest point, index 1 the one before it, and so on. */
    public static int[][] miPositions = {{-1,-1}, {-1,-1}, {-1,-1}, {-1,-1}};
    
    /** The images that show the current selection mode, are referred to here. */
    public static Bitmap[] moSelectionBorderImages;
    
    /** The strike distance, as a percentage. */
    public static final int STRIKE_DISTANCE = 5;
    
    /** The finger position constants. */
    public static final int FINGER_TOP = 0, FINGER_LEFT = 1, FINGER_BOTTOM = 2, FINGER_RIGHT = 3;
    
    /** The total number of drawings and borders. */
    public static final int TOTAL_DRAWINGS = 14, TOTAL_BORDERS = 14;
    
    /** The order of drawing shapes. */
    public static final int SHAPE_ORDER_ASC = 0, SHAPE_ORDER_DESC = 1;
    /**
     * Starts at 0, which equals SHAPE_ORDER_ASC, so shapes are drawn in ascending order until this
     * is changed.
     */
    public static int miShapeOrder;
    
    /** These are used for zooming effect. */
    private static enum Scale { ZOOM_1, ZOOM_2, ZOOM_3 }
    /**
     * The zoom level starts at 1x. miScaleX, miScaleY and the pivot are applied to the canvas only
     * while the level is ZOOM_2 or ZOOM_3.
     */
    public static Scale meScale = Scale.ZOOM_1;
    /**
     * zoomScreen always sets both factors to the same value, so the zoom is uniform. The pivot is
     * in view coordinates.
     */
    public static int miScaleX = 1, miScaleY = 1, miScaleFromPosX, miScaleFromPosY;
    
    /**
     * The <code>ApplicationView</code> class' constructor is used here to call <code>init()</code> and
     * get an instance of it.
     * @param context is the Application context reference.
     */
    public ApplicationView(Context context) 
    { super(context); moContext = context; init(); }
    
    /**
     * The <code>ApplicationView</code> class' constructor is used here to call <code>init()</code> and
     * get an instance of it.
     * @param context is the Application context reference.
     * @param attrs is the attributes reference.
     */
    public ApplicationView(Context context, AttributeSet attrs) 
    { super(context, attrs); moContext = context; init(); }

    /**
     * This method creates the application engine, loads the images, sets up the paints and initializes the 
     * resource classes.
     */
    public void init()
    {
        // The engine is created with the view. surfaceCreated replaces it with a new one if its
        // thread has already terminated.
        moApplicationEngine = new ApplicationEngine(getHolder(), this);
        
        //Load the background image.
        moSelectedPicture = BitmapFactory.decodeResource(moContext.getResources(), R.drawable.import_picture);
        
        //Load all the images.
        moSelectionBorderImages = new Bitmap[4];
        // Only index 0 (select) is scaled into moCurrentBoundaryImage in this class. The other
        // three entries are kept for other selection modes.
        moSelectionBorderImages[0] = BitmapFactory.decodeResource(moContext.getResources(), R.drawable.selection_border_select);  
        moSelectionBorderImages[1] = BitmapFactory.decodeResource(moContext.getResources(), R.drawable.selection_border_move);
        moSelectionBorderImages[2] = BitmapFactory.decodeResource(moContext.getResources(), R.drawable.selection_border_rotate);
        moSelectionBorderImages[3] = BitmapFactory.decodeResource(moContext.getResources(), R.drawable.selection_border_resize);
        
        // moPaint is the brush whose color and stroke width the keys change in onKeyDown. moPaint2
        // starts with the same settings and is not changed in this class.
        moPaint = new Paint();
        moPaint.setColor(Color.WHITE);
        moPaint.setStyle(Style.STROKE);
        
        moPaint2 = new Paint();
        moPaint2.setColor(Color.WHITE);
        moPaint2.setStyle(Style.STROKE);
        
        // Outlines the background picture in drawScreen. It is not used when saving.
        moBorderPaint = new Paint();
        moBorderPaint.setColor(Color.DKGRAY);
        moBorderPaint.setStyle(Style.STROKE);
        moBorderPaint.setStrokeWidth(3);
        
        moImageManager = new ImageManager();
      
        //Call class inits.
        this.setFocusable(true);
        ResourceManager.init();
        OptionFrames.init();
        LeftToolbar.init();
        RightToolbar.init();
    }

    /**
     * This method when called, is used to initialize all the variables that use the surface width and 
     * height.  
     */
    public static void updateValues()
    {
    	// After the picture bitmap has been released, the whole init is run again on the
    	// activity's view. This also recreates the engine, the paints and the resource classes
    	// before anything is scaled.
    	if (moSelectedPicture == null) { ApplicationActivity.moApplicationView.init(); }

        // Scales the picture to exactly the current surface size. As long as the size has not
        // changed since, the centering offsets in drawScreen and drawImages are therefore 0.
        moSelectedPicture = Bitmap.createScaledBitmap(moSelectedPicture, miSurfaceWidth, miSurfaceHeight, true);
        
        // The integer division happens before multiplying, so the border is 30 percent of the
        // width rounded down to whole hundreds. For example, a width of 1080 gives (1080/100)*30 =
        // 10*30 = 300 pixels square. A width under 100 still gets a 1 pixel border.
        moCurrentBoundaryImage = Bitmap.createScaledBitmap(moSelectionBorderImages[0], Math.max(1, (miSurfaceWidth/100)*30), Math.max(1, (miSurfaceWidth/100)*30), true);
        
        //Update values in resource classes.
        ResourceManager.updateValues();
        // These run after the picture and boundary image are rescaled, because all of them depend
        // on miSurfaceWidth and miSurfaceHeight.
        OptionFrames.updateValues();
        LeftToolbar.updateValues();
        RightToolbar.updateValues();
    }
    
    /**
     * This method is called when the surface changes; the new size is stored.
     * @param holder
     * @param format
     * @param Width
     * @param Height
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int Width, int Height) 
    {
        //Update the default surface width and height according to the current settings of the display.
        if (Width > 0) { miSurfaceWidth = Width; }
        // A zero size is ignored, so the last positive width and height are kept and later scaling
        // never uses 0.
        if (Height > 0) { miSurfaceHeight = Height; }
    }

    /**
     * This is called immediately after the surface is first created. The surface size is read and the 
     * application engine is started, creating a new one if the old one has terminated.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) 
    {
        //Read the surface size.
        moSurfaceSize = holder.getSurfaceFrame(); 
        // Falls back to 10x10 for an empty frame, matching the field defaults, so scaled bitmaps
        // never get a zero size.
        miSurfaceWidth = (moSurfaceSize.width() > 0) ? moSurfaceSize.width() : 10;
        miSurfaceHeight = (moSurfaceSize.height() > 0) ? moSurfaceSize.height() : 10;
        
        // A Java Thread cannot be started twice, so a terminated engine must be replaced by a new
        // instance instead of restarted.
        if (getEngine().getState() == Thread.State.TERMINATED)
        {
            moApplicationEngine = new ApplicationEngine(getHolder(), this);
            moApplicationEngine.startEngine();
        }
        else
        {
            //Engine is present already, just reset the values. Surface view has its own values that can be re-initialized.
            updateValues();
            // The existing engine is started again only after updateValues has rescaled everything
            // to the new surface size.
            moApplicationEngine.startEngine();
        }
        
        // These flags are set only after the engine has started. onTouchEvent ignores touches
        // until mbSurfaceCreated is true.
        ApplicationEngine.mbPause = false;
        mbSurfaceCreated = true;
    }

    /**
     * This is called immediately before a surface is being destroyed. The engine is paused and stopped, and 
     * this method waits until its thread has finished.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) 
    {
        //Make any thread unlock and pause the thread.
        ApplicationEngine.mbPause = true;
        // Cleared first, so touch events stop being processed while the engine is being torn down.
        mbSurfaceCreated = false;
        
        //Remove the thread from run events (handler).
        this.removeCallbacks(moApplicationEngine);
        
        //Stop the engine.
        moApplicationEngine.stopEngine();
        
        //Stay in loop until the thread stops.
        boolean bWaiting = true;
        // join is retried after every interruption, and the interruption is discarded. This method
        // does not return until the engine thread has ended, so nothing draws on a destroyed
        // surface.
        while (bWaiting)
        {
            try
            {
                moApplicationEngine.join();
                bWaiting = false;
            }
            catch (InterruptedException ie) { }
        }
    }

    /**
     * Gets the application engine.
     * @return
     */
    public ApplicationEngine getEngine()
    { return moApplicationEngine; }

    /**
     * Sets the main application class reference.
     * @param ar
     */
    public void setAppRef(ApplicationActivity ar)
    { moApplicationActivity = ar; }

    /**
     * This is the main screen drawing method. All visible elements of the screen are drawn here only.
     * @param canvas
     */
    public static void drawScreen(Canvas canvas)
    {   
    	//Scale the screen if needed.
    	if (meScale == Scale.ZOOM_2 || meScale == Scale.ZOOM_3) { canvas.scale(miScaleX, miScaleY, miScaleFromPosX, miScaleFromPosY); }
    	
        //Draw the color specified by the user as the new background for the screen.
        canvas.drawColor(miBackgroundColor);
        
        //Draw the background picture centered, with a rectangular border.
        if (moSelectedPicture != null) 
        {
            float left = (miSurfaceWidth - moSelectedPicture.getWidth()) / 2;
            float top = (miSurfaceHeight - moSelectedPicture.getHeight()) / 2;
            canvas.drawBitmap(moSelectedPicture, left, top, null);
            
            //Check values, if for some reason, the engine shuts down and starts again.
            if (canvas != null && moSelectedPicture != null && moBorderPaint != null)
            { canvas.drawRect(left, top, (left+(float)moSelectedPicture.getWidth())-2, (top+(float)moSelectedPicture.getHeight())-2, moBorderPaint); }
        }
        
        //Draw all images in canvas here.
        drawImages(canvas, false);
        // The border image is drawn last, so it is on top of every placed image. It sits at the
        // selected image's top-left corner and is not rotated with it.
        if (moImageManager.getSelectedImage() != null)
        { canvas.drawBitmap(moCurrentBoundaryImage, moImageManager.getSelectedImage().getPosX(), moImageManager.getSelectedImage().getPosY(), null); }
    }

    /**
     * This is the drawing method to draw the picture and all the images to save.
     * @param canvas
     */
    public static void drawToSaveOrPublish(Canvas canvas)
    {
    	//Just draw everything.
    	canvas.drawColor(miBackgroundColor);
        // The picture is drawn at 0,0 here, not centered. drawImages in save mode subtracts the
        // same centering offset, so the images keep their place relative to the picture.
        if (moSelectedPicture != null) { canvas.drawBitmap(moSelectedPicture, 0, 0, null); }
        drawImages(canvas, true);
    }
    
    /**
     * Draws all placed images, rotated where needed. In save mode, the images are shifted by the offset of the 
     * picture on the screen.
     * @param canvas
     * @param bSaveMode
     */
    public static void drawImages(Canvas canvas, boolean bSaveMode)
    {
    	//Default position.
    	float exactWidth = 0f, exactHeight = 0f;
        // The offset is only applied in save mode. On screen, the image positions are already
        // screen coordinates.
        if (moSelectedPicture != null && bSaveMode == true)
        {
            //Offset of the picture on the screen.
            exactWidth = (miSurfaceWidth - moSelectedPicture.getWidth()) / 2;
            // Integer division before the float conversion. With a surface height of 1920 and a
            // picture height of 1915, the result is (1920-1915)/2 = 2, not 2.5.
            exactHeight = (miSurfaceHeight - moSelectedPicture.getHeight()) / 2;
        }
        
        //Just draw everything again instead of calling for redraw after edits.
        if (moImageManager != null) 
        {
        	for (ImageObject el : moImageManager.getImageList())
            {
            	//Draw directly if the image is not rotated.
            	if (el.getRotation() == 0) 
            	{ 
            		// In save mode the position is moved by the picture offset. When the picture
            		// fills the surface, this offset is 0 and the position is unchanged.
            		canvas.drawBitmap(el.getImage(), el.getPosX()-exactWidth, el.getPosY()-exactHeight, null); 
            	}
            	else { rotateImage(el, canvas, exactWidth, exactHeight); }
            }
        }
    }
    
    /**
     * Draw the image rotated around its center on the canvas.
     * @param el
     * @param canvas
     */
    public static void rotateImage(ImageObject el, Canvas canvas, float exactWidth, float exactHeight)
    {
    	// save/restore limits the rotation to this one image. It also keeps any zoom scale already
    	// set on the canvas for the images that follow.
    	canvas.save();
    	// The pivot is the image center after the same offset as the bitmap. Rotated and unrotated
    	// images therefore line up the same way on screen and when saved.
    	canvas.rotate(el.getRotation(), (el.getPosX()-exactWidth)+(el.getImage().getWidth()/2), (el.getPosY()-exactHeight)+(el.getImage().getHeight()/2));
    	canvas.drawBitmap(el.getImage(), el.getPosX()-exactWidth, el.getPosY()-exactHeight, null);
    	canvas.restore();
    }
    
    
    /**
     * This method handles the event of key presses. Keys set the brush color, the background color and the stroke 
     * width, clear the screen, exit the application, save the file or zoom the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) 
    {
    	//Set color for the brush and handle its state.
        if (keyCode == KeyEvent.KEYCODE_R) { moPaint.setColor(Color.RED); }
        else if (keyCode == KeyEvent.KEYCODE_G) { moPaint.setColor(Color.GREEN); }
        else if (keyCode == KeyEvent.KEYCODE_Y) { moPaint.setColor(Color.YELLOW); }
        else if (keyCode == KeyEvent.KEYCODE_B) { moPaint.setColor(Color.BLUE); }
        else if (keyCode == KeyEvent.KEYCODE_W) { moPaint.setColor(Color.WHITE); }
        else if (keyCode == KeyEvent.KEYCODE_DEL) { mbClearScreen = true; }
        else if (keyCode == KeyEvent.KEYCODE_1) { miBackgroundColor = Color.BLACK; }
        else if (keyCode == KeyEvent.KEYCODE_2) { miBackgroundColor = Color.BLUE; }
        else if (keyCode == KeyEvent.KEYCODE_3) { miBackgroundColor = Color.RED; }
        else if (keyCode == KeyEvent.KEYCODE_4) { miBackgroundColor = Color.GREEN; }
        else if (keyCode == KeyEvent.KEYCODE_5) { miBackgroundColor = Color.YELLOW; }
        else if (keyCode == KeyEvent.KEYCODE_6) { miBackgroundColor = Color.WHITE; }
        else if (keyCode == KeyEvent.KEYCODE_7) { moPaint.setStrokeWidth(0); }
        else if (keyCode == KeyEvent.KEYCODE_8) { moPaint.setStrokeWidth(2); }
        else if (keyCode == KeyEvent.KEYCODE_9) { moPaint.setStrokeWidth(4); }
        else if (keyCode == KeyEvent.KEYCODE_X) { ApplicationActivity.exitApplication(); }
        else if (keyCode == KeyEvent.KEYCODE_S) { meCurrentSystemRequest = SystemRequests.SAVE_FILE; new SaveFileTask().execute(""); }
        else if (keyCode == KeyEvent.KEYCODE_Z) { zoomScreen(); }
        // Returning false lets the system handle every key as well, including the ones used above.
        return false;
    }
    
    /**
     * This method cycles the zoom level between 1x, 2x and 3x around the last touch point and shows the 
     * current zoom level as a toast.
     */
    public static void zoomScreen()
    {
    	//Scaling screen.
    	String zoomMessage = "Normal View";
        // ZOOM_1 goes to 2x and ZOOM_2 goes to 3x, both around the last adjusted touch point.
        // ZOOM_3 falls to default and returns to 1x with the pivot at 0,0 and the message "Normal
        // View".
        switch (meScale)
        {
        	case ZOOM_1 :
        	{
        		// When going from 2x to 3x, the pivot is miTouchX/miTouchY, which are already
        		// converted back from the 2x view.
        		meScale = Scale.ZOOM_2; miScaleX = 2; miScaleY = 2; miScaleFromPosX = miTouchX; miScaleFromPosY = miTouchY; 
        		zoomMessage = "Zoom In 2x";
        	} break;
        	
        	case ZOOM_2 :
        	{
        		meScale = Scale.ZOOM_3; miScaleX = 3; miScaleY = 3; miScaleFromPosX = miTouchX; miScaleFromPosY = miTouchY;
        		zoomMessage = "Zoom In 3x";
        	} break;
        	
        	default :
        	{
        		meScale = Scale.ZOOM_1; miScaleX = 1; miScaleY = 1; miScaleFromPosX = 0; miScaleFromPosY = 0; 
        	} break;
        }
        
        //Now display zoom.
        if (System.currentTimeMillis() > mlToastSkipTime) { ApplicationView.displayToast(zoomMessage, Gravity.TOP, miSurfaceWidth/2, 2).show(); }
    }

    /**
     * The touch event switches here; each hardware touch event is categorized and given importance according to it.
     * Generally, primary hardware touch events like <code>ACTION_DOWN</code> and <code>ACTION_UP</code> have a 
     * strong impact on the application's behavior and hence are given more weight.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
    	// Touches are consumed but ignored until the surface exists, because the size fields and
    	// the engine may not be ready yet.
    	if (mbSurfaceCreated == false) { return true; }
    	
    	//Get touch positions, if zoomed, then adjust accordingly.
        miTouchX = (int) event.getX();
        miTouchY = (int) event.getY();
        if (meScale == Scale.ZOOM_2 || meScale == Scale.ZOOM_3)
        {
        	// This undoes canvas.scale around the pivot. With pivot 400 and scale 2, a touch at
        	// 600 gives 400-((400-600)/2) = 500. The integer division truncates toward zero.
        	miTouchX = miScaleFromPosX-((miScaleFromPosX-miTouchX)/miScaleX);
        	miTouchY = miScaleFromPosY-((miScaleFromPosY-miTouchY)/miScaleY);
        }
        
        //Shift last positions and save the new point positions.
        miPositions[2][0] = miPositions[1][0]; miPositions[2][1] = miPositions[1][1];
        // The shift runs from oldest to newest, so each point is copied before it is overwritten.
        // Index 3 is not written here.
        miPositions[1][0] = miPositions[0][0]; miPositions[1][1] = miPositions[0][1];
        miPositions[0][0] = miTouchX; miPositions[0][1] = miTouchY;
        
        switch (event.getAction())
        {
            // A double tap needs a second down within 300 ms of the first. It must also be within
            // 10 pixels on both axes of the previous recorded point, for example (200,300) then
            // (207,295).
            case MotionEvent.ACTION_DOWN :
        	{
        		//Screen tabbed twice, then zoom into screen.
        		if (mbScreenTab_1 == true && System.currentTimeMillis() < mlScreenTabbedTime+300 && Math.abs(miPositions[0][0]-miPositions[1][0]) <= 10 && Math.abs(miPositions[0][1]-miPositions[1][1]) <= 10) //300 ms
        		{
        			//Should be in AA-1 only, to zoom.
        			if (ApplicationEngine.miCurrentActiveArea == ApplicationEngine.ACTIVE_AREA_EDITING && miTouchX > (ApplicationEngine.miCurrentLeftToolbarStatus==ApplicationEngine.OPENED?(int)((miSurfaceWidth/100.0f)*10):0) && miTouchX < (ApplicationEngine.miCurrentRightToolbarStatus==ApplicationEngine.OPENED?(int)((miSurfaceWidth/100.0f)*90):miSurfaceWidth) && miTouchY < (int)((miSurfaceHeight/100.0f)*93))
        			{
        				// The tap pair is cleared, so a third quick tap starts a new pair instead
        				// of zooming again.
        				mbScreenTab_1 = false;
        				mbScreenTab_2 = true;
        				// The touch ends here, so a double tap that zooms never reaches the
        				// toolbar or selection handling below.
        				zoomScreen();
        				return true;
        			}
        		}
        		else { mbScreenTab_1 = true; mbScreenTab_2 = false; mlScreenTabbedTime = System.currentTimeMillis(); }
        		
        		//Change area, depending on the hit area.
        		if (miTouchY > (int)((miSurfaceHeight/100.0f)*93) && miTouchX < (int)((miSurfaceWidth/100.0f)*10))
        		{
        			//Activate/Deactivate based on status.
        			if (ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.CLOSED)
        			{
        				//Full list is shown, just go back to normal.
        				if (ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.OPENED) { ApplicationEngine.miCurrentRightToolbarStatus = ApplicationEngine.CLOSING; }
        				ApplicationEngine.miCurrentLeftToolbarStatus = ApplicationEngine.OPENING;
        			}
        			else
        			{
        				if (ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.OPENED) { ApplicationEngine.miCurrentLeftToolbarStatus = ApplicationEngine.CLOSING; }
        			}
        			
        			//Reset all calls.
        			moImageManager.setSelectedImage(null);
        			// Touching a toolbar button drops the current selection and the open option
        			// frame, so the next touch on the picture does not act on them.
        			OptionFrames.meActiveNewLookOption = null;
        			OptionFrames.meActiveFrame = null;
        			
        			ResourceManager.highlightToolbarSelection(0, (int)((miSurfaceHeight/100.0f)*93), (int)((miSurfaceWidth/100.0f)*10), (int)((miSurfaceHeight/100.0f)*7));
        			return true;
        		}
        		else if (miTouchY > (int)((miSurfaceHeight/100.0f)*93) && miTouchX > (int)((miSurfaceWidth/100.0f)*90))
        		{
        			//Activate/Deactivate based on status.
        			if (ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.CLOSED)
        			{
        				//Full list is shown, just go back to normal.
        				if (ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.OPENED) { ApplicationEngine.miCurrentLeftToolbarStatus = ApplicationEngine.CLOSING; }
        				ApplicationEngine.miCurrentRightToolbarStatus = ApplicationEngine.OPENING;
        			}
        			else
        			{
        				if (ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.OPENED) { ApplicationEngine.miCurrentRightToolbarStatus = ApplicationEngine.CLOSING; }
        			}
        			
        			//Reset all calls.
        			moImageManager.setSelectedImage(null);
        			OptionFrames.meActiveNewLookOption = null;
        			OptionFrames.meActiveFrame = null;
        			
        			ResourceManager.highlightToolbarSelection((int)((miSurfaceWidth/100.0f)*91), (int)((miSurfaceHeight/100.0f)*93), (int)((miSurfaceWidth/100.0f)*9), (int)((miSurfaceHeight/100.0f)*7));
        			return true;
        		}
        		
        		//Left toolbar action.
        		else if (ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.OPENED && miTouchX < (int)((miSurfaceWidth/100.0f)*10) && miTouchY < (int)((miSurfaceHeight/100.0f)*93)) { LeftToolbar.toolbarAction(miTouchX, miTouchY); }
        		
        		//Right toolbar action.
        		else if (ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.OPENED && miTouchX >= (int)((miSurfaceWidth/100.0f)*91) && miTouchY > RightToolbar.moRightToolbarPoint.y && miTouchY < (int)((miSurfaceHeight/100.0f)*93)) { RightToolbar.toolbarAction(miTouchX, miTouchY); }
        		
        		//Active area specific action.
        		else if (ApplicationEngine.miCurrentActiveArea == ApplicationEngine.ACTIVE_AREA_EDITING)
        		{
        			// On touch down, area 1 only reacts in SELECT mode. Moving, rotating and
        			// resizing are handled in ACTION_MOVE.
        			switch (OptionFrames.meCurrentFeature)
        			{
        				case SELECT : { moImageManager.selectImage(miTouchX, miTouchY); } break;
        				default : break;
        			}
        		}
        		else if (ApplicationEngine.miCurrentActiveArea == ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME)
        		{
        			switch (OptionFrames.meCurrentFeature)
        			{
        				// Features not listed here do nothing in area 2.
        				case NEWLOOK_HAIR : { OptionFrames.selectionAction(miTouchX, miTouchY, OptionFrames.NewLookOptions.HAIR_SELECTION); } break;
	        			case NEWLOOK_GLASSES : { OptionFrames.selectionAction(miTouchX, miTouchY, OptionFrames.NewLookOptions.GLASSES_SELECTION); } break;
	        			case NEWLOOK_MOUSTACHES : { OptionFrames.selectionAction(miTouchX, miTouchY, OptionFrames.NewLookOptions.MOUSTACHE_SELECTION); } break;
	        			case NEWLOOK_MASKS : { OptionFrames.selectionAction(miTouchX, miTouchY, OptionFrames.NewLookOptions.MASK_SELECTION); } break;
	        			case NEWLOOK_HATS : { OptionFrames.selectionAction(miTouchX, miTouchY, OptionFrames.NewLookOptions.HAT_SELECTION); } break;
	        			default : break;
        			}
        		}
        		
        	} break;
        	
        	// Lifting the finger does nothing in either area. The tap timing is taken only from
        	// ACTION_DOWN.
        	case MotionEvent.ACTION_UP :
        	{
        		switch (ApplicationEngine.miCurrentActiveArea)
        		{
        			case ApplicationEngine.ACTIVE_AREA_EDITING : break;
        			
        			case ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME : break;
        		}
        	} break;
        	
        	case MotionEvent.ACTION_CANCEL : break;
            
            case MotionEvent.ACTION_MOVE :
            {
            	//Actions to perform when we get a move.
            	if (ApplicationEngine.miCurrentActiveArea == ApplicationEngine.ACTIVE_AREA_EDITING)
            	{
            		//Ignore moves over the toolbars.
            		if (miTouchY > (int)((miSurfaceHeight/100.0f)*93) && miTouchX < (int)((miSurfaceWidth/100.0f)*10)) { break; }
            		// These are the same bottom-left and bottom-right boxes as in ACTION_DOWN, so
            		// dragging across a toolbar does not change the selected image.
            		if (miTouchY > (int)((miSurfaceHeight/100.0f)*93) && miTouchX > (int)((miSurfaceWidth/100.0f)*90)) { break; }
            		if (ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.OPENED && miTouchX < (int)((miSurfaceWidth/100.0f)*10)) { break; }
            		if (ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.OPENED && miTouchX >= (int)((miSurfaceWidth/100.0f)*91) && miTouchY > RightToolbar.moRightToolbarPoint.y) { break; }
            		
            		// Move, rotate and resize need a selected image. Without one, moves are
            		// ignored.
            		if (moImageManager.getSelectedImage() == null) { break; }
            		
            		//Perform actions according to the current touch position.
            		switch (OptionFrames.meCurrentFeature)
            		{
            			case SELECTION_MOVE :
            			{
            				//Move the selected image.
                    		int moveMarginX = miPositions[0][0]-miPositions[1][0], moveMarginY = miPositions[0][1]-miPositions[1][1];
                    		// The step is the difference between the last two zoom-adjusted
                    		// points, so the image follows the finger at any zoom. ACTION_DOWN
                    		// also records a point, so the first move is measured from the touch
                    		// down point.
                    		moImageManager.getSelectedImage().move((moveMarginX), (moveMarginY));
            			} break;
            			
            			case SELECTION_ROTATE :
            			{
            				// Only the vertical direction counts. Each move event rotates by a
            				// fixed 2 in either direction, whatever the distance moved. An
            				// unchanged y does nothing.
            				if (miPositions[0][1] > miPositions[1][1])
            				{
            					moImageManager.getSelectedImage().rotate(2);
            				}
            				else if (miPositions[0][1] < miPositions[1][1])
            				{
            					moImageManager.getSelectedImage().rotate(-2);
            				}
            			} break;
            			
            			case SELECTION_RESIZE :
            			{
            				// Like rotate: a fixed step of 2 per move event, set by the vertical
            				// direction only.
            				if (miPositions[0][1] > miPositions[1][1])
            				{
            					moImageManager.getSelectedImage().resize(2);
            				}
            				else if (miPositions[0][1] < miPositions[1][1])
            				{
            					moImageManager.getSelectedImage().resize(-2);
            				}
            			} break;
            			
            			default : break;
            		}
            	}
            } break;

        }//Switch ends here.
        
        // Touch down must return true, because Android only sends the later move and up events of
        // a gesture to a view that consumed its down event.
        return true;
    }
    
    /**
    * This method handles the current system request. Exiting closes the application, saving sets the time to 
    * process and returns false, resetting clears all images and reloads the default picture. In all other 
    * cases, the method returns true so that processing continues.
    */
    public static boolean checkFileOptions()
    {
        //Return positive.
        if (meCurrentSystemRequest == null) { return true; }
        
        //Exit application.
        if (meCurrentSystemRequest == SystemRequests.EXIT_APP) { ApplicationActivity.exitApplication(); }
        
        //Load or New file.
        else if (meCurrentSystemRequest == SystemRequests.LOAD_FILE || meCurrentSystemRequest == SystemRequests.NEW_FILE) { }
        
        //Save file.
        else if (meCurrentSystemRequest == SystemRequests.SAVE_FILE) 
        {
        	// The save request is not cleared here. The time is recorded and false is returned, so
        	// processing stops while the request is still pending.
        	ApplicationEngine.mlTimeToProcess = System.currentTimeMillis();
        	return false;
        }
        
        //Reset canvas.
        else if (meCurrentSystemRequest == SystemRequests.RESET_FILE)
        { 
        	// Reset clears all images and the selection, then reloads the default picture scaled
        	// to the surface size. The request is cleared, so this runs only once.
        	moImageManager.getImageList().clear();
        	moImageManager.setSelectedImage(null);
        	moSelectedPicture = BitmapFactory.decodeResource(moContext.getResources(), R.drawable.import_picture);
            moSelectedPicture = Bitmap.createScaledBitmap(moSelectedPicture, miSurfaceWidth, miSurfaceHeight, true);
            meCurrentSystemRequest = null; return true; 
        }
        
        //Undo operation.
        else if (meCurrentSystemRequest == SystemRequests.UNDO_CHANGE) { }
        
        //Continue processing.
        return true;
    }
    
    /**
     * This method will resize the static image to the existing surface and will return the image.
     * @param id
     * @return
     */
    public static Bitmap getImage(int id)
    {
    	//Decode the static image by its id and scale it according to the current surface size.
    	return (Bitmap.createScaledBitmap(BitmapFactory.decodeResource(moContext.getResources(), id), miSurfaceWidth, (int)((miSurfaceHeight/(float)100)*93), true));
    }
    
    
    /**
     * Add the text as a small pop up message to the screen.
     * @param message
     * @param gravity
     * @param xOffset
     * @param yOffset
     * @return
     */
    public static Toast displayToast(String message, int gravity, int xOffset, int yOffset)
    {
    	Toast textMessage = Toast.makeText(moContext.getApplicationContext(), message, Toast.LENGTH_SHORT); 
        textMessage.setGravity(gravity, xOffset, yOffset);
    	// zoomScreen only shows a toast when the current time is past this value, so zoom messages
    	// are at least 2 seconds apart.
    	mlToastSkipTime = System.currentTimeMillis() + 2000; //Next message can be shown only 2 seconds after this.
    	return textMessage;
    }
}
