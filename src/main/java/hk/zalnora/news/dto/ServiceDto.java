/*
 * Pairs a service type name with a list of ServiceDetailEntity items, both read through getters
 * only.
 */
package hk.zalnora.news.dto;

import hk.zalnora.news.entity.ServiceDetailEntity;

import java.util.List;

public class ServiceDto {
    private List<ServiceDetailEntity> servicedetail;
    private String servicetypename;

    public List<ServiceDetailEntity> getServicedetail() {
        return servicedetail;
    }

    public String getServicetypename() {
        return servicetypename;
    }
}
