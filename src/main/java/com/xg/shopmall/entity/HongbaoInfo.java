/*
 * Wraps a result array parsed into RedPacketInfo.ResultEntity.HongbaoListEntity objects, the type
 * that HongbaoResponseEntity.ContentEntity holds singly.
 */
package com.xg.shopmall.entity;

import java.util.List;

public class HongbaoInfo extends BaseInfo {
    public List<RedPacketInfo.ResultEntity.HongbaoListEntity> result;

    public List<RedPacketInfo.ResultEntity.HongbaoListEntity> getResult() {
        return result;
    }

    public void setResult(List<RedPacketInfo.ResultEntity.HongbaoListEntity> result) {
        this.result = result;
    }
}
