/*
 * Starts a Spring context with no web server only to obtain the TeamClientService Feign client,
 * then walks class 1 through the main flow: create two teams, spread the class's users over them,
 * print each team's member names, give the class's teams their cases, and print the message of the
 * class check.
 */
package com.valvora.team.example;

import com.valvora.team.TeamClientService;
import com.valvora.team.beans.TeamCaseDTO;
import com.valvora.team.beans.TeamDTO;
import com.valvora.user.beans.UserDTO;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients(clients = TeamClientService.class)
public class TeamClientExample {

    public static void main(String[] args) {
        TeamClientService client = new SpringApplicationBuilder(TeamClientExample.class)
                .web(WebApplicationType.NONE).run(args).getBean(TeamClientService.class);
        TeamDTO team = new TeamDTO();
        team.setClassId(1L);
        // One DTO is reused and its id stays null because the id returned by save is ignored, so
        // each call sends the same object with only the name changed.
        for (String name : new String[] {"Red", "Blue"}) {
            team.setTeamName(name);
            client.save(team);
        }
        client.OneKeyDistributionTeamUser(team);
        for (TeamDTO saved : client.queryListByClassId(1L).getData()) {
            System.out.println(saved.getTeamName() + ": "
                    + client.queryTeamUserInTeam(saved.getId()).getData().stream().map(UserDTO::getUserName).toList());
        }
        TeamCaseDTO cases = new TeamCaseDTO();
        cases.setClassId(1L);
        client.OneKeyDistributionTeamCase(cases);
        System.out.println("check: " + client.check(1L).getMsg());
    }
}
