package psdi.app.inventory.virtual;

import psdi.mbo.MboRemote;

/**
 * Remote interface of a split row.
 */
public interface LineSplitRemote extends MboRemote
{
}
