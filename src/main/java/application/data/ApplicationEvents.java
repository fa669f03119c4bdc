package application.data;

/**
 * Enumariza todos os eventos internos da engine da aplicação (refere-se à engine
 * criada por nós).<br />
 * Um evento pode ser despoletado por uma das componentes da aplicação para que de seguida
 * outra componente possa receber e reagir ao evento.
 */
public enum ApplicationEvents
{
	/**
	 * Two layout states another component can react to: with ADD or without ADD.
	 */
	LAYOUT_WITH_ADD,
	LAYOUT_WITHOUT_ADD;
}
