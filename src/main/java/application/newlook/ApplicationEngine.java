package application.newlook;

import android.view.SurfaceHolder;

import application.toolbars.LeftToolbar;
import application.toolbars.RightToolbar;

/**
 * Esta classe é a classe principal onde ocorrem todas as rotinas de processamento
 * e renderização da aplicação. Esta classe incorpora uma classe Thread (também
 * designada por processo, ou <code>thread</code>) de maneira a ser possível realizar
 * ambas as tarefas em paralelo.<br /><br />
 *
 */
public class ApplicationEngine extends Thread
{
	/*******************************************
	 * Atributos
	 ******************************************/
	/**Estado actual da frame*/
	public static int miCurrentFrameStatus = ApplicationEngine.CLOSED;
	/**Estado actual da barra do lado esquerdo*/
	public static int miCurrentLeftToolbarStatus = ApplicationEngine.CLOSED;
	/**Estado actual da barra do lado direito*/
	public static int miCurrentRightToolbarStatus = ApplicationEngine.CLOSED;
	/**Momento em milisegundos em que foi feito o pedido de fecho da frame*/
	public static long mlCloseRequestStartTime;
	/**Indica o valor da área actual activa*/
	public static int miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_EDITING;
	/**Indica se a engine está em pausa*/
	public static volatile boolean mbPause;
	
	/**Tempo desde a última vez que o ecrã foi redesenhado*/
	public static long mlTimeToProcess = System.currentTimeMillis();
	/**Indica se a engine deve começar ou parar o seu ciclo principal*/
	public static volatile boolean mIsRunning;
		
	/**Activa a entrada do utilizador em toda a aplicação*/
	public static final int ACTIVE_AREA_EDITING = 1;
	/**Activa a entrada do utilizador apenas ao sub menu de opções*/
	public static final int ACTIVE_AREA_OPTIONS_FRAME = 2;
	
	/**Estado da janela de opções a abrir*/
	public static final int OPENING = 0;
	/**Estado da janela de opções a fechar*/
	public static final int CLOSING = 2;
	/**Estado da janela de opções aberta*/
	public static final int OPENED = 3;
	/**Estado da janela de opções fechada*/
	public static final int CLOSED = 4;
	
	/**Intervalo mínimo em milisegundos entre redesenhos do ecrã (cerca de 25 frames por segundo)*/
	private static final int PROCESS_DELAY = 40;
	/**Tempo em milisegundos desejado para fazer uma pausa no processamento*/
	private static final int THREAD_DELAY = 5;
	
	/**Estado de pedido de fecho da janela de opções*/
	public static final int CLOSE_REQUEST = 1;
	/**Tempo em milisegundos entre o pedido de fecho e o fecho da janela de opções*/
	public static final long CLOSE_REQUEST_DELAY = 500;
	
	/*******************************************
	 * Objectos de Interface com Utilizadores
	 ******************************************/	
	/**Superfície onde a aplicação é desenhada*/
	public SurfaceHolder moSurfaceHolder;
	
	/*******************************************
	 * Métodos Essenciais
	 ******************************************/
	
	/**
	 * Construtor desta classe do motor
	 * 
	 * @param poSurfaceHolder	Referência para o objecto <code>Surface Holder</code> referente
	 * 							ao renderizador actual da aplicação
	 * 
	 * @param poApplicationView	Referência para o objecto que representa a superfície de renderização,
	 * 							registado como callback do <code>Surface Holder</code>
	 */
	public ApplicationEngine(SurfaceHolder poSurfaceHolder, ApplicationView poApplicationView)
	{
		super();
		moSurfaceHolder = poSurfaceHolder;
		// Registers the view for surface callbacks on this holder.
		moSurfaceHolder.addCallback(poApplicationView);
	}
	
	/**
	 * Método principal desta classe que é executado enquanto o utilizador estiver
	 * na aplicação
	 */
	@Override
	public void run()
	{
		// Checked once per pass; stopEngine ends the loop after the current pass, without waiting
		// for it.
		while (mIsRunning)
		{
			//Só vai processar gráficos consoante o tempo a correr
			if (!mbPause && System.currentTimeMillis() > mlTimeToProcess + PROCESS_DELAY)
			{
				// When neither condition holds, the pass ends here with no delay. mlTimeToProcess
				// keeps its old value, so the check runs again at once.
				if (!ResourceManager.mbHighlightSelection && !ApplicationView.checkFileOptions())
				{
					continue;					
				}

				//Limpar a referência à Canvas do Surface Holder
				ApplicationView.moCanvas = null;
				
				try 
				{
					// lockCanvas returns null while the surface is unavailable, so nothing is
					// drawn on that pass.
					ApplicationView.moCanvas = moSurfaceHolder.lockCanvas(null);
					
					if (ApplicationView.moCanvas != null)
					{
						//Respeita a prioridade de tarefas, verificando sempre se existe um acesso exclusivo ao SurfaceHolder
						synchronized (moSurfaceHolder)
			    		{
							// Call order sets the layering: later calls paint over earlier ones,
							// so ResourceManager ends up on top.
							ApplicationView.drawScreen(ApplicationView.moCanvas);
							OptionFrames.draw();
							LeftToolbar.draw();
							RightToolbar.draw();
							ResourceManager.draw();
							
							//Gestão de fecho da frame
							if (miCurrentFrameStatus == CLOSE_REQUEST)
							{
								// The frame closes 500 ms after the request, but only when a frame
								// is drawn, so it can lag by up to one frame interval.
								if (System.currentTimeMillis() > mlCloseRequestStartTime + CLOSE_REQUEST_DELAY)
									miCurrentFrameStatus =  CLOSED;
							}
							
							//Gestão dinâmica da barra do lado esquerdo
							if (miCurrentLeftToolbarStatus == OPENING)	
								LeftToolbar.opening();
							else if (miCurrentLeftToolbarStatus == CLOSING)
								LeftToolbar.closing();
								
							//Gestão dinâmica da barra do lado direito
							if (miCurrentRightToolbarStatus == OPENING)	
								RightToolbar.opening();
							else if (miCurrentRightToolbarStatus == CLOSING)
								RightToolbar.closing();
			    		}
					}
				}
				finally
				{
					// Unlocks only a canvas that was locked, even if drawing throws.
					if (ApplicationView.moCanvas != null)
						moSurfaceHolder.unlockCanvasAndPost(ApplicationView.moCanvas);
				}
				
				//Actualiza o valor da variável para a verificação de tempo de processamento
				mlTimeToProcess = System.currentTimeMillis();
			}
			// Frames are spaced PROCESS_DELAY after the end of the previous frame, so drawing time
			// adds to the 40 ms.
			delay(THREAD_DELAY);
		}
	}
	
    /**
     * Inicia a engine e por consequência a aplicação
     */
    public void startEngine()
    {
    	// The flag is set before start so the loop does not exit on its first check. A Thread
    	// starts only once, so a second call throws IllegalThreadStateException.
    	mIsRunning = true;
    	start();
    }
    
    /**
     * Para a engine e por consequência a aplicação
     */
    public void stopEngine() 
    {
    	mIsRunning = false;
    }
    
    /**
     * Pausa o progresso da engine que a efectua dentro do processo principal da aplicação
     * sem gravar ou/e alterar qualquer estado
     */
    public static void pauseEngine()
    {
    	// Static flag: it pauses drawing for every engine instance, while the thread keeps
    	// running.
    	mbPause = true;
    }
    
    /**
     * Continua o processamento da engine a partir do ponto onde esta acção foi efectuado
     */
    public static void resumeEngine()
    {
    	mbPause = false;
    }
    
    /**
     * Suspende a <code>thread</code> actual durante o tempo indicado
     * 
     * @param piMilliseconds	Tempo de espera em milisegundos
     */
    public static void delay(int piMilliseconds)
    {
    	// An interrupt is swallowed and the loop carries on.
    	try
    	{
    		Thread.sleep(piMilliseconds);
    	}
    	catch (Exception e) {}
    }
}
