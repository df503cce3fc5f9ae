package app.core;

/** The host side of Firebase core's app calls: data collection, resource management, delete. */
public interface CoreHostApi {
}
