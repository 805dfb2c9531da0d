/*
 * Single query that reports whether a job has been cancelled.
 */
package ml.luxinfine.aehooks.api.autocraft;

public interface IJobCanceller {

    boolean isCancelled();

}
