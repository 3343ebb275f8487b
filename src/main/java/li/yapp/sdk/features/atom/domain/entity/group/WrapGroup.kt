package li.yapp.sdk.features.atom.domain.entity.group

/**
 * A group that wraps its blocks.
 */
class WrapGroup : Group
