/*
 * Runs the Feign client against a TeamServiceStub started in the same JVM on a free port, and
 * exercises teams, memberships, positions, cases, user cases, resources and the class check by
 * asserting on the codes and data that come back. The stub is shared by the test methods and keeps
 * its rows in memory between them, so the tests that count rows mostly work in different class
 * ids. The user, case and resource names and ids asserted here come from the roster the stub reads
 * from class-data.json.
 */
package com.valvora.team.example;

import static org.junit.jupiter.api.Assertions.*;

import com.valvora.team.TeamClientService;
import com.valvora.team.beans.*;
import com.valvora.team.stub.TeamServiceStub;

import java.util.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = TeamClientExample.class)
class TeamClientExampleTest {

    @Autowired
    TeamClientService client;

    @DynamicPropertySource
    static void startStub(DynamicPropertyRegistry registry) {
        // server.port=0 makes the stub bind any free port, and local.server.port reads back the
        // port it actually got.
        String port = SpringApplication.run(TeamServiceStub.class, "--server.port=0").getEnvironment().getProperty("local.server.port");
        // Registers that address as the simple-discovery instance of team-service, so requests to
        // that service id reach the stub.
        registry.add("spring.cloud.discovery.client.simple.instances.team-service[0].uri", () -> "http://localhost:" + port);
    }

    /**
     * Saves a team named Team and sets the id that comes back as a string, so later update or
     * delete calls address the stored row.
     */
    TeamDTO team(long classId) {
        TeamDTO team = new TeamDTO();
        team.setClassId(classId);
        team.setTeamName("Team");
        team.setId(Long.valueOf(client.save(team).getData()));
        return team;
    }

    /**
     * Class id is always 1 here; the stub finds team cases by team and case id.
     */
    TeamCaseDTO teamCase(Long teamId, Long caseId) {
        TeamCaseDTO teamCase = new TeamCaseDTO();
        teamCase.setClassId(1L);
        teamCase.setTeamId(teamId);
        teamCase.setCaseId(caseId);
        return teamCase;
    }

    /**
     * Leaves class and user unset and fixes the case at 7, the case that positions() uses.
     */
    TeamUserPosDTO pos(Long teamId, long posId) {
        TeamUserPosDTO pos = new TeamUserPosDTO();
        pos.setTeamId(teamId);
        pos.setCaseId(7L);
        pos.setPosId(posId);
        return pos;
    }

    @Test
    void teams() {
        // Class 5 ends up with two teams: the one fetched here, later renamed Red, and a second
        // one still named Team.
        TeamDTO team = client.queryById(team(5).getId()).getData();
        team(5);
        team.setTeamName("Red");
        team.setKeyWords("Re");
        client.update(team);
        // Only Red contains the keyword Re, so the filtered page has a total of 1.
        assertEquals(1L, client.queryTeamByClassIdAndKeyWrods(team).getData().getTotal());
        assertEquals(2, client.queryListByClassId(5L).getData().size());
        client.delete(team);
        assertEquals(1L, client.getTeamTotalByClassId(5L).getData());
        client.deleteAll(team);
        assertEquals(0L, client.getTeamTotalByClassId(5L).getData());
        // deleteAll removed this team, so the stub has no row to replace and answers 500.
        assertEquals(500, client.update(team).getCode());
    }

    @Test
    void members() {
        TeamDTO a = team(2), b = team(2);
        TeamUserDTO dan = new TeamUserDTO();
        dan.setClassId(2L);
        dan.setTeamId(a.getId());
        dan.setUserId(21L);
        client.saveTeamUser(dan);
        dan.setIsLeader(1);
        client.updateTeamUserIsleader(dan);
        dan.setTeamId(b.getId());
        // Moving Dan to team b is refused with 500 because a user may hold only one membership per
        // class.
        assertEquals(500, client.saveTeamUser(dan).getCode());
        assertEquals(1, client.getTeamId(2L, 21L).getData().getIsLeader());
        assertEquals("Dan", client.queryTeamUserInTeam(a.getId()).getData().get(0).getUserName());
        assertEquals("Eve", client.queryTeamUserNotInTeam(2L).getData().get(0).getUserName());
        // Team a has one member and b has none, and each unassigned user goes to whichever team is
        // smallest at that moment, so the assert expects user 22 in b.
        client.OneKeyDistributionTeamUser(a);
        assertEquals(b.getId(), client.getTeamId(2L, 22L).getData().getTeamId());
        assertEquals(2, client.queryTeamUserByClassIdAndUserIds(2L, new Long[] {21L, 22L}).getData().size());
        client.deleteTeamUserByClassIdAndUserIds(2L, List.of(21L));
        assertNull(client.getTeamId(2L, 21L).getData());
        a.setClassId(9L);
        // Class 9 has no team, so distribution fails with 500.
        assertEquals(500, client.OneKeyDistributionTeamUser(a).getCode());
    }

    @Test
    void positions() {
        TeamDTO seven = team(7);
        Long team = seven.getId();
        client.OneKeyDistributionTeamUser(seven);
        TeamCaseDTO teamCase = teamCase(team, 7L);
        teamCase.setPosDTOList(List.of(pos(team, 1), pos(team, 2), pos(team, 3)));
        client.saveTeamCase(List.of(teamCase));
        // The asserts expect two members with 71 first, so positions 1, 2 and 3 go round-robin to
        // members 0, 1 and 0 (2 % 2 = 0): 71 gets 1 and 3, and 72 gets 2.
        client.OneKeyDistributionTeamUserPos(pos(team, 0));
        assertEquals(List.of(1L, 3L), client.queryStudentCasePost(7L, team, 7L, 71L).getData());
        assertEquals(2L, client.getTeamUserPos(7L, team, 72L).getData().get(0).getPosId());
        client.delPos(7L, team, 71L, 1L);
        assertEquals(List.of(3L), client.queryStudentCasePost(7L, team, 7L, 71L).getData());
    }

    @Test
    void teamCases() {
        Long team = team(1).getId();
        // The second entry repeats team and case 101, so only the first is stored and the count
        // comes back as the string 1.
        assertEquals("1", client.saveTeamCase(List.of(teamCase(team, 101L), teamCase(team, 101L))).getData());
        assertEquals(102L, client.queryTeamCaseNotInTeam(teamCase(team, null)).getData().get(0).getCaseId());
        assertEquals(1, client.queryTeamCaseByCaseIds(List.of(101L, 102L), team, 1L).getData().size());
        // queryTeamCaseInfo returns a raw PageResult, so its rows come back as maps and the JSON
        // number 101 comes back as an Integer.
        assertEquals(101, ((Map<?, ?>) client.queryTeamCaseInfo(teamCase(team, null)).getData().getRows().get(0)).get("caseId"));
        client.deleteTeamCase(teamCase(team, 101L));
        assertEquals(0, client.getTeamCaseCount(1L, team).getData());
    }

    @Test
    void memberCases() {
        Long team = team(6).getId();
        client.saveTeamCase(List.of(teamCase(team, 601L), teamCase(team, 602L)));
        TeamUserCaseDTO userCase = new TeamUserCaseDTO();
        userCase.setTeamId(team);
        userCase.setUserId(61L);
        userCase.setCaseId(601L);
        client.saveTeamUserCase(userCase);
        assertEquals(601L, client.getMyCase(6L, team, 61L).getData().get(0).getCaseId());
        // User 61 holds one case and no positions, because nothing assigned positions in team 6.
        assertEquals(Map.of("caseNum", 1, "posNum", 0), client.getResult(6L, team, 61L).getData());
    }

    @Test
    void resources() {
        TeamResDTO link = new TeamResDTO();
        link.setTeamId(team(3).getId());
        link.setPubResId(2L);
        client.saveTeamRes(link);
        assertEquals("Ledger", client.queryResList(3L, link.getTeamId()).getData().get(0).getResName());
        assertEquals("/res/ledger.xlsx", client.pre(2L).getData());
        assertEquals("/res/ledger.xlsx", client.download(2L).getData());
    }

    @Test
    void classCheck() {
        TeamDTO team = team(1);
        // Before distribution, the assert expects three users of class 1 with no membership.
        assertEquals("3 users of class 1 are in no team", client.check(1L).getMsg());
        client.OneKeyDistributionTeamUser(team);
        assertEquals(200, client.check(1L).getCode());
    }
}
