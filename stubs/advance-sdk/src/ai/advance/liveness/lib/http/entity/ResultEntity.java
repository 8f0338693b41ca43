// Stand-in for a class of the Advance AI "Guardian" liveness SDK, which this build cannot get: only
// the members the app's code uses.
package ai.advance.liveness.lib.http.entity;

import ai.advance.common.entity.BaseResultEntity;

public class ResultEntity extends BaseResultEntity {
    public double livenessScore;
}
