// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.liveness.lib;

/** The region whose servers the SDK uses. */
public enum Market { Philippines }
