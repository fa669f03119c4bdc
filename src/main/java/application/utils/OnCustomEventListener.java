/*
 * Callback through which DisplayAddTask reports layout switches as ApplicationEvents.
 */
package application.utils;

import application.data.ApplicationEvents;

public interface OnCustomEventListener 
{
	void onEvent(ApplicationEvents eEvent);
}
