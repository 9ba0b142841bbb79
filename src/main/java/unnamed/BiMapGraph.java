/*
 * Holds an edge-to-node map and exposes its values as the node set and, through the map's inverse,
 * the edges tied to a node.
 */
package unnamed;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BiMapGraph<N,E> extends AbstractNodeConnections<N,E> {

    public BiMapGraph(Map<E,N> edgeToReferenceNode){
        super(edgeToReferenceNode);
    }

    /**
     * 基于给定映射的不可变副本创建
     */
    public static <N,E> BiMapGraph<N,E> copyOf(Map<E,N> edgeToReferenceNode){
        // Guava's ImmutableBiMap.copyOf rejects a map in which two edges map to the same node.
        return new BiMapGraph<N,E>(ImmutableBiMap.copyOf(edgeToReferenceNode));
    }


    /**
     * 创建空的可变实例
     */
    public static <N,E> BiMapGraph<N,E> create(){
        return new BiMapGraph<N,E>(HashBiMap.<E,N> create(2));
    }


    @Override
    public Set<N> nodes(){
        // Wraps the value view so callers cannot add or remove nodes through it.
        return Collections.unmodifiableSet(((TwoWayMap) edgeToNode).values());
    }


    /**
     * 返回与给定节点对应的边集合
     */
    @Override
    public Set<E> predecessors(N node){
        return new NodeEdgeSet<E>(((TwoWayMap) edgeToNode).inverse(),node);
    }
}
