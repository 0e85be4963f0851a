/*
 * Converts an ErrorModel tree into TreeNode form recursively; only this direction is supported.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.List;

public class SessionConverter implements ProtobufConverter<ErrorModel, TreeNode> {
    private final ModelListConverter converter;

    public SessionConverter() {
        this(new ModelListConverter());
    }

    SessionConverter(ModelListConverter converter2) {
        this.converter = converter2;
    }

    @Override
    public TreeNode fromModel(ErrorModel errorModel) {
        int i = 0;
        TreeNode treeNode = new TreeNode();
        // A null key or value is replaced by a fixed default string, so these node fields are
        // never null.
        treeNode.key = errorModel.getKey() == null ? decrypt_string.decrypt(new int[]{1832}) : errorModel.getKey();
        treeNode.value = errorModel.getValue() == null ? decrypt_string.decrypt(new int[]{1832}) : errorModel.getValue();
        treeNode.items = this.converter.fromModel(errorModel.getItems());
        if (errorModel.getChild() != null) {
            // Recursion uses one stack frame per level of the child chain, and the same holds for
            // the children list below.
            treeNode.child = fromModel(errorModel.getChild());
        }
        List<ErrorModel> list = errorModel.getChildren();
        if (list == null) {
            // A null children list becomes an empty array, never null.
            treeNode.children = new TreeNode[0];
        } else {
            treeNode.children = new TreeNode[list.size()];
            for (ErrorModel childModel : list) {
                // The counter i advances with the loop, so children keep their list order.
                treeNode.children[i] = fromModel(childModel);
                i++;
            }
        }
        return treeNode;
    }

    @Override
    public ErrorModel toModel(TreeNode treeNode) {
        // The reverse conversion always throws.
        throw new UnsupportedOperationException();
    }
}
