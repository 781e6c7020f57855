// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private static class Handler {
		final JavaPlugin plugin;
		final Listener listener;
		final Method method;

		Handler(JavaPlugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	/** Each @EventHandler method of the listener is called for the events of its parameter's type. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		for (Handler handler : new ArrayList<Handler>(handlers)) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				} catch (InvocationTargetException e) {
					throw new IllegalStateException(e.getCause());
				}
			}
		}
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	/** Calls onDisable and drops the plug-in's listeners. */
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		for (Iterator<Handler> it = handlers.iterator(); it.hasNext();) {
			if (it.next().plugin == plugin) {
				it.remove();
			}
		}
	}
}
