/*
 * Declares no fields, methods or behaviour.
 */
package ml.luxinfine.aehooks.api.util;

public class AEInformation {
}
