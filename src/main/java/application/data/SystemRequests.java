package application.data;

/**
 * Enumeração de todos os pedidos especiais ao sistema 
 *
 */
public enum SystemRequests
{
	/**Sair da aplicação*/
	EXIT_APP,
	/**Criar novo ficheiro*/
	NEW_FILE,
	/**Gravar ficheiro*/
	SAVE_FILE,
	/**Abrir ficheiro*/
	LOAD_FILE,
	/**Apagar alterações feitas no ficheiro actual*/
	RESET_FILE,
	/**Apagar a última alteração feita*/
	UNDO_CHANGE;
}
