/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.norlavik.skinsforminecraftpepro;

public final class MyApp_ComponentTreeDeps {
}
