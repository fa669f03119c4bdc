package application.newlook;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.RelativeLayout;

import application.data.ApplicationEvents;
import application.utils.DisplayAddTask;
import application.utils.FacebookManager;
import application.utils.OnCustomEventListener;

import com.google.ads.AdView;

import java.io.File;
import java.io.FileInputStream;

/**
* Classe designada como a principal activity do Android onde todas as acções
* da aplicação se vão realizar. Esta classe estende a classe da Android <code>Activity</code>
* e todas as características das Activities da plataforma são respeitadas.
* <br /><br /> Esta classe é desde já o local de trabalho para todos os atributos e métodos
* que necessitem de estar associados a uma Activity (realizar acções na UI do Android ou
* trabalhos de comunicações com a Activity ou com outras componentes Android).
* 
* @see Activity
*
*/
public class ApplicationActivity extends Activity implements OnCustomEventListener
{
	/*******************************************
	 * Atributos
	 ******************************************/

	/**Número de identificação da aplicação*/
	private static String UNIT_ID = "";
	/**Número de identificação da propriedade*/
	private static String PROPERTY_ID = "";
	/**Número de identificação da activity na definição de autenticação do Facebook*/
	private static final int FACEBOOK_AUTHORISATION = 32665;
	
	//Referência para esta Activity
	/**Referência para a actual classe que representa a Activity*/
	public static ApplicationActivity moAppActivityRef;
	
	//Configurações e dados da aplicação
	/**Título do ficheiro no sistema de definições partilhado da aplicação*/
	public static String msSettings_ProjectTitle = "Untitled";
	/**Formato de gravação da imagem no sistema de definições partilhado da aplicação*/
	public static String msSettings_SaveFormat = "png";
	
	/**Indica se a imagem escolhida está em modo paisagem*/
	public static boolean mbImageDisplayLandscape = true;
	
	/**Nome do ficheiro escolhido como imagem de fundo actual*/
	public static String msBackgroundImage;
	
	/**Objecto <code>Bundle</code> usado para guardar os estados instantâneos da activity*/
	public static Bundle moBundle;

	/*******************************************
	 * Objectos de Interface com Utilizador
	 ******************************************/
	public static ApplicationView moApplicationView;
	public static RelativeLayout moLayout;
	/**Banner de publicidade mostrado por cima da superfície*/
	private AdView moAdView;
		
	/******************
	* Menu de Opções
	******************/
	/**Valor utilizado para apresentar o seguinte item disponível no Menu de Opções*/
	private static final int MENU_RESUME = 1;
	/**Valor utilizado para apresentar a opção 'Definições' disponível no Menu de Opções*/
	private static final int MENU_SETTINGS = 2;
	/**Valor utilizado para apresentar a opção 'Sair' disponível no Menu de Opções*/
	private static final int MENU_EXIT = 3;
	/**Valor utilizado para apresentar a opção 'Rodar' disponível no Menu de Opções*/
	private static final int ROTATE_PICTURE = 0;
	/**Código do pedido de selecção da imagem de fundo*/
	private static final int REQUEST_BACKGROUND_IMAGE = 10;
	
	/*******************************************
	 * Métodos
	 ******************************************/
	/**
	 * Efectua inicializações importantes da activity em si e da interface
	 */
	@Override
    public void onCreate(Bundle poSavedInstanceState)
    {
        super.onCreate(poSavedInstanceState);
        moAppActivityRef = this;
        // Must be requested before setContentView; Android rejects window features once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		
    	moApplicationView = new ApplicationView(getApplicationContext());
		moApplicationView.setFocusable(true);
		moApplicationView.setFocusableInTouchMode(false);
		moApplicationView.setAppRef(this);
		
		//Configura os componentes de interface que vão ser mostrados
		moLayout = new RelativeLayout(this);
		moLayout.addView(moApplicationView);
		
		//Apresenta o layout principal da aplicação
		setContentView(moLayout);
		
		// The ad loop never ends, so it gets a pool thread of its own instead of the serial
		// executor that the save and publish tasks use.
		moAdView = new AdView(this, UNIT_ID);
		new DisplayAddTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
		// Defaults are written only on a fresh start; a restored instance keeps the bundle
		// instead.
		if (poSavedInstanceState == null)
		{
	    	//Se as definições guardadas não existirem, os seguintes valores são criados automaticamente
	    	//Para existirem as definições têm que existir pelo menos 2 definições gravadas no sharedPreferences criado pelo programador
	    	SharedPreferences moPrivatePreferences = getSharedPreferences("ApplicationSettings", 0);
	    	// With fewer than two entries, both keys are rewritten with defaults, replacing any
	    	// single stored value.
	    	if (moPrivatePreferences.getAll().size() < 2)
	    	{
	    		SharedPreferences.Editor moPrivateEditor = moPrivatePreferences.edit();
	    		moPrivateEditor.putString("PROJECT_TITLE", "Untitled");
	    		moPrivateEditor.putBoolean("SAVE_FORMAT", true);
	    		// commit writes synchronously, before onCreate continues.
	    		moPrivateEditor.commit();
	    	}
		}
		else
		{
			// Set only on restore; after a fresh start the static field keeps whatever value it
			// already had.
			moBundle = poSavedInstanceState;
		}
    }
	
	/**
	 * Mostra ou esconde o banner de publicidade; chamado pela DisplayAddTask fora da thread da UI
	 */
	public void onEvent(final ApplicationEvents eEvent)
	{
		runOnUiThread(new Runnable() {
			public void run() {
				if (eEvent == ApplicationEvents.LAYOUT_WITHOUT_ADD)
					moLayout.removeView(moAdView);
				else if (moAdView.getParent() == null)
					moLayout.addView(moAdView);
			}
		});
	}
	
	/**
	 * Obtém os dados de configuração associados às definições da aplicação gravados
	 * no 'SharedPreferences'
	 */
	public void loadSharedSettings()
	{
		// Reads the default preferences that ApplicationPreferenceActivity writes to, not the
		// "ApplicationSettings" file filled in onCreate.
		SharedPreferences moPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		msSettings_ProjectTitle = moPreferences.getString("PROJECT_TITLE", "Untitled");
		msSettings_SaveFormat = moPreferences.getString("SAVE_FORMAT", "png");
	}
	
	/**
	 * Cria uma lista de opções apresentadas quando a tecla correspondente do dispositivo
	 * é pressionada.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    super.onCreateOptionsMenu(menu);
	    
	    try
	    {
	        // Item ids must match the constants handled in onOptionsItemSelected; the third
	        // argument only sets display order.
	        menu.add(0, ROTATE_PICTURE, 0, R.string.rotate_picture);
	        menu.add(0, MENU_RESUME, 0, R.string.menu_resume);
	        menu.add(0, MENU_SETTINGS, 1, "Settings");
	        menu.add(0, MENU_EXIT, 2, R.string.menu_exit);
	    }
	    catch (Exception e)
	    {
			// Returning false means the menu is not shown.
			return false;
		}
	    
	    return true;
	}

	/**
	 * Define a acção que vai ser executada quando um dos itens do menu de opções é seleccionado
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId())
	    {
		    case MENU_RESUME:
		    	// Only closes the menu; nothing else is done.
		    	return true;
		    case MENU_SETTINGS:
		    	startActivity(new Intent(getApplicationContext(), ApplicationPreferenceActivity.class));
		    	return true;
		    case MENU_EXIT:
		    	exitApplication();
		    	return true;
		    case ROTATE_PICTURE:
		    	// A 180 degree turn keeps width and height, so mbImageDisplayLandscape still holds
		    	// afterwards. After a failed decode there is no picture to turn.
		    	if (ApplicationView.moSelectedPicture != null)
		    		ApplicationView.moSelectedPicture = rotateBitmap(ApplicationView.moSelectedPicture, 180);
		        return true;
	    }
	       
	    return false;
	}
	
	/**
	 * Para a engine de renderização e encerra a aplicação
	 */
	public static void exitApplication()
	{
		moApplicationView.getEngine().stopEngine();
		// Ends the process right after asking the engine loop to stop; the loop is not waited for.
		System.exit(-1);
	}
	
	/**
	 * Processa os resultados de outras activities de onde são devolvidos resultados para
	 * a continuidade do trabalho no âmbito da aplicação.
	 */
	@Override
	public void onActivityResult(int piRequestCode, int piResultCode, Intent poData)
	{
		// Only RESULT_OK results are handled; cancelled picks leave the current picture as it was.
		super.onActivityResult(piRequestCode, piResultCode, poData);
		
		//Resultados com sucesso
		if (piResultCode == RESULT_OK)
		{
			//Activity de selecção da imagem de fundo
			if (piRequestCode == REQUEST_BACKGROUND_IMAGE)
			{
				//Liberta memória para a carga da nova imagem
				System.gc();
				
				//Obtém as informações sobre o tamanho do ecrã do dispositivo para depois se poderem efectuar os cálculos
				//de redimensionamento da imagem escolhida
				Display moCurrentDisplay = getWindowManager().getDefaultDisplay();
				// The screen size sets both the decode sample size and the final scale.
				int miWidth = moCurrentDisplay.getWidth();
				int miHeight = moCurrentDisplay.getHeight();
				
				//Obtém referência para o local onde está o ficheiro da imagem
				Uri moPictureUri = poData.getData();
				// Gives a MediaStore file path when the URI can be queried; otherwise the URI's
				// own path is used.
				String msImagePath = getPath(moPictureUri);
				String msRelativePath = moPictureUri.getPath();
				
				//Modifica o valor do imagePath
				if (msImagePath != null)
				{
					msBackgroundImage = msImagePath;
				}
				else
				{
					msBackgroundImage = msRelativePath;
				}
				
				//Executa as transformações à imagem de fundo caso tenha conseguido obter a localização do ficheiro
				if (msBackgroundImage != null)
				{
					//Carrega a nova imagem para memória consoante as dimensões do ecrã
					ApplicationView.moSelectedPicture = decodeFile(new File(msBackgroundImage), miWidth, miHeight);
					// On a failed decode, moSelectedPicture is left null while msBackgroundImage
					// already holds the new path.
					if (ApplicationView.moSelectedPicture == null)
						return;
					
					//Parâmetros genéricos de redimensionamento
					float fHeight = (float)ApplicationView.moSelectedPicture.getHeight();
					float fWidth = (float)ApplicationView.moSelectedPicture.getWidth();
					// Height over width: a value below 1 means landscape.
					float fRatio = fHeight / fWidth;
					float fResizing;
					Matrix moMatrix = new Matrix();
					
					//Caso a imagem esteja em modo paisagem, roda a imagem para ter um aspecto de retrato
					if (fRatio < 1)
					{
						moMatrix.postRotate(90);
						mbImageDisplayLandscape = true;
						// After a 90 degree turn the bitmap's width lies along the screen height,
						// so the axes are swapped. Example: 500x375 on a 480x800 screen gives
						// min(800/500, 480/375) = 1.28, for a rotated result of 480x640.
						fResizing = Math.min((float)miHeight / (float)ApplicationView.moSelectedPicture.getWidth(), (float)miWidth / (float)ApplicationView.moSelectedPicture.getHeight());
					}
					else
						{
							mbImageDisplayLandscape = false;
							// Taking the smaller ratio keeps the whole image on screen and keeps
							// its aspect.
							fResizing = Math.min((float)miWidth / (float)ApplicationView.moSelectedPicture.getWidth(), (float)miHeight / (float)ApplicationView.moSelectedPicture.getHeight());				
						}
					
					// Uniform scale applied after the rotation; with equal factors, the order does
					// not change the result size.
					moMatrix.postScale(fResizing, fResizing);
					
					//Aplica a rotação e o redimensionamento à imagem
					ApplicationView.moSelectedPicture = Bitmap.createBitmap(ApplicationView.moSelectedPicture, 0, 0,
							ApplicationView.moSelectedPicture.getWidth(), ApplicationView.moSelectedPicture.getHeight(), moMatrix, true);				
				}
			}
			//Restantes resultados são encaminhados para o Facebook
			else
			{
				// Every other successful request code is passed to FacebookManager.
				FacebookManager.moFacebook.authorizeCallback(piRequestCode, piResultCode, poData);
			}
		}
	}
	
	/**
	 * Decodifica a nova imagem selecionada no dispositivo reduzindo-a
	 * consoante as dimensões do ecrã
	 * 
	 * @param poFile	Referência para o ficheiro que está a ser lido
	 * 
	 * @param piWidth	Largura real do ecrã do dispositivo
	 * 
	 * @param piHeight	Altura real do ecrã do dispositivo
	 * 
	 * @return	Imagem lida e redimensionada
	 */
	private Bitmap decodeFile(File poFile, int piWidth, int piHeight)
	{
		try
		{
			//Decodifica o tamanho da imagem apenas
			BitmapFactory.Options moOptions = new BitmapFactory.Options();
			int miScale = 1;
			// The first pass only fills outWidth and outHeight; no pixels are loaded.
			moOptions.inJustDecodeBounds = true;
			try (FileInputStream moStream = new FileInputStream(poFile)) { BitmapFactory.decodeStream(moStream, null, moOptions); }
			
			int miOutHeight = moOptions.outHeight;
			int miOutWidth = moOptions.outWidth;
			
			//Descobre o índice de redução da imagem (potência de 2) caso seja maior que o ecrã
			if (miOutHeight > piHeight || miOutWidth > piWidth)
			{
				// Example: 4000x3000 on a 480x800 screen. The halves are 2000 and 1500; 2000/4 =
				// 500 is still at least 480, but 2000/8 = 250 is not. That gives scale 8 and a
				// 500x375 decode.
				int miHeightScale = miOutHeight / 2;
				int miWidthScale = miOutWidth / 2;
				
				// Doubles until both halved sides fall below the screen, so the result still
				// covers the screen on at least one axis.
				while ((miWidthScale / miScale) >= piWidth || (miHeightScale / miScale) >= piHeight)
				{
					miScale *= 2;
				}
			}

			//Decodifica a imagem já no tamanho reduzido
			moOptions.inJustDecodeBounds = false;
			// Android's decoder expects powers of 2 for inSampleSize; a scale of 1 decodes at full
			// size.
			moOptions.inSampleSize = miScale;
			
			// A new stream is opened because the first pass already consumed the earlier one.
			try (FileInputStream moStream = new FileInputStream(poFile)) { return BitmapFactory.decodeStream(moStream, null, moOptions); }
		}
		catch (Exception e)
		{
			Log.e("Error", "Exception Occured: " + e.toString());
			// Any read or decode failure returns null, and the caller checks for it.
			return null;
		}
	}
	
	/*******************************************
	 * Métodos de Gestão de Eventos Activity
	 ******************************************/
	/**
	 * Suspende a engine de renderização quando o utilizador sai da aplicação
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		// Only sets the pause flag; the engine thread keeps looping but stops drawing.
		ApplicationEngine.pauseEngine();
	}
	
	/**
	 * Reactiva a engine de renderização quando o utilizador volta à aplicação
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		ApplicationEngine.resumeEngine();
		// Reloaded on every resume, so changes made in the settings activity apply on return.
		loadSharedSettings();
		// Called on every resume to renew the Facebook token when needed.
		FacebookManager.moFacebook.extendAccessTokenIfNeeded(this, null);
		
		//Mostra novamente o conteúdo desta activity
		if (moLayout != null)
			setContentView(moLayout);	
	}
	
	/**
	 * Acções a serem executadas quando a Activity está no estado de activity
	 * iniciada (ver documentação oficial da Android para informação mais detalhada)
	 */
	@Override
	public void onStart()
	{
		super.onStart();
	}
	
	/**
	 * Acções a serem executadas quando a Activity está no estado de activity parada
	 */
	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	/**
	 * Abre o selector de imagens para o utilizador escolher a imagem de fundo
	 */
	public void getBackgroundImage()
	{
		//Criar intent
		Intent moIntent = new Intent();
        // Show only images, no videos or anything else
        moIntent.setType("image/*");
        moIntent.setAction(Intent.ACTION_GET_CONTENT);
        
        // Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(
        		new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
        		"Select Picture"), REQUEST_BACKGROUND_IMAGE);
	}
	
	/**
	 * Devolve o caminho do local onde estão os ficheiros com as imagens e vídeos
	 * em local do sistema de ficheiros do dispositivo
	 * 
	 * @param poUri		Uri da imagem ou vídeo
	 * 
	 * @return			O caminho absoluto
	 */
	public String getPath(Uri poUri)
	{
		String[] msColumns = { MediaStore.Images.Media.DATA };
		// The cursor is tied to this activity's lifecycle; a null cursor, an empty one or one
		// without the data column makes the caller fall back to the URI path.
		Cursor moCursor = managedQuery(poUri, msColumns, null, null, null); 
		
		if (moCursor != null)
		{
			int miColumnIndex = moCursor.getColumnIndex(MediaStore.Images.Media.DATA);
			// Only the first row is read.
			if (miColumnIndex >= 0 && moCursor.moveToFirst())
				return moCursor.getString(miColumnIndex);
		}
		
		return null;
	}
	
	/**
	 * Método utilitário que roda uma bitmap de acordo com o ângulo especificado ao modo do Android
	 * em sentido horário.
	 * 
	 * @param poBitmap	Referencia para o bitmap a ser rodado
	 * 
	 * @param pfAngle	Ângulo de rotação em graus
	 * 
	 * @return O bitmap rodado
	 */
	private static Bitmap rotateBitmap(Bitmap poBitmap, float pfAngle)
	{
		Matrix moMatrix = new Matrix();
		moMatrix.postRotate(pfAngle);
		// Returns a new bitmap; the source bitmap is not recycled here.
		return Bitmap.createBitmap(poBitmap, 0, 0, poBitmap.getWidth(), poBitmap.getHeight(), moMatrix, true);
	}
}
