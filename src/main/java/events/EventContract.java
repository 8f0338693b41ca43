package events;

/**
 * Declares no members of its own; it only extends BaseBean.
 */
public interface EventContract extends BaseBean {}
