// Stand-in for cocos2d-android's node: keeps its children; draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	private final List<CCNode> mChildren = new ArrayList<CCNode>();

	public void addChild(CCNode child) {
		mChildren.add(child);
	}

	public List<CCNode> getChildren() {
		return mChildren;
	}
}
