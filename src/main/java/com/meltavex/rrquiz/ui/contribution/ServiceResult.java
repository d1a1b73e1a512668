package com.meltavex.rrquiz.ui.contribution;

/**
 * What an IUiListener gets: the reply's data.
 */
class ServiceResult {
    private final DataObj resultObj;

    ServiceResult(DataObj resultObj) {
        this.resultObj = resultObj;
    }

    DataObj getResultObj() {
        return resultObj;
    }
}
