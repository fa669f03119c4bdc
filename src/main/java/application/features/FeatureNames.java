package application.features;

/**
 * Enumeração de todas as ferramentas disponíveis na aplicação 
 *
 */
public enum FeatureNames
{
	/**Nenhuma ferramenta seleccionada*/
	NONE,
	/**Ferramenta de selecção de elementos decorativos*/
	SELECT,
	/**Ferramenta de movimentação de elementos decorativos*/
	SELECTION_MOVE,
	/**Ferramenta de rotação de elementos decorativos*/
	SELECTION_ROTATE,
	/**Ferramenta de redimensionamento de elementos decorativos*/
	SELECTION_RESIZE,
	/**Ferramenta de remoção de elementos decorativos*/
	SELECTION_REMOVE,
	/**Ferramenta de mudança de cabelo*/
	NEWLOOK_HAIR,
	/**Ferramenta de adição de óculos*/
	NEWLOOK_GLASSES,
	/**Ferramenta de mudança de bigode*/
	NEWLOOK_MOUSTACHES,
	/**Ferramenta de adição de máscaras*/
	NEWLOOK_MASKS,
	/**Ferramenta de adição de chapéus*/
	NEWLOOK_HATS,
	/**Ferramenta de saída da aplicação*/
	EXIT,
	/**Ferramenta de criação de um novo ficheiro*/
	NEW,
	/**Ferramenta de carregamento de ficheiro*/
	LOAD,
	/**Ferramenta de gravação*/
	SAVE,
	/**Ferramenta de reposição do ficheiro inicial*/
	RESET;
}
