// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.common.entity;

public class BaseResultEntity {
    public String code;
    public String message;
    public String transactionId;
    public String pricingStrategy;
    public boolean success;
}
